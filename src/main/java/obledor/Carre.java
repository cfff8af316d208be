package obledor;

import java.awt.Rectangle;

// dessineSpec() et changeTailleSpec() permettent que la classe Forme implemente l'interface Dessinable
// directement, bien que les methodes dessiner de Carre soit differentes
// de celle de Cercle 
public class Carre extends Forme{
	private int aCote;

	/**
	 * Constructeur d'un carre
	 * @param pX la coordonnee x
	 * @param pY la coordonnee y
	 * @param pC la couleur
	 * @param pS la taille du carre
	 */
	public Carre(int pX,int pY,String pC,int pS){
		super(pX,pY,pC);
		aCote = pS;
    }
	
	public int retCote(){
		return aCote;
    }
	
	@Override
	public double surface(){ 
		return aCote * aCote; 
	}
	
	@Override
	public double perimetre(){
		return 4 * aCote; 
	}

	@Override
	protected void dessineSpec(Canvas pCanv){
	    // The rectangle's top-left corner is at (retX, retY).
	    pCanv.draw(this,retCouleur(),new Rectangle(retX(),retY(),aCote,aCote));
	}
	
	@Override
	protected void changeTailleSpec(double pCoeff){
		// The cast truncates toward zero, e.g. side 35 with coefficient 0.5 gives 17.
		aCote = (int)(aCote*pCoeff);
    }
	
	 @Override
	public boolean equals(Object pO){
		// super.equals has already checked the class, so this cast cannot fail.
		return super.equals(pO) && aCote==((Carre)pO).aCote;
    }
	
	public Carre(){
		this(60,60,"blue",35);
	}
}
