package obledor;

import java.awt.geom.Ellipse2D;

// dessineSpec() et changeTailleSpec() permettent que la classe Forme implemente l'interface Dessinable
// directement, bien que les methodes dessiner de Cercle soit differentes
// de celle d'un carre
public class Cercle extends Forme{
	private int aDiametre;

	/**
	 * Constructeur d'un cercle
	 * @param pX la coordonnee x
	 * @param pY la coordonnee y
	 * @param pC la couleur
	 * @param pD le diametre du cercle
	 */
	public Cercle(int pX,int pY,String pC,int pD){
		super(pX,pY,pC);
		aDiametre = pD;
    }
	
	public int retDiametre(){
		return aDiametre;
    }

	@Override
	public double surface(){
		// pi*d*d/4 equals pi*r*r, so diameter 35 gives about 962.1.
		return Math.PI * aDiametre * aDiametre / 4.0; 
	}

	@Override
	public double perimetre(){
		return Math.PI * aDiametre; 
	}
	
	@Override
	protected void dessineSpec(Canvas pCanv){
	    // The ellipse's bounding box starts at (retX, retY), so that point is its top-left corner,
	    // not the centre.
	    pCanv.draw(this,retCouleur(),
   			  new Ellipse2D.Double(retX(),retY(),aDiametre,aDiametre));
     }

	@Override
	protected void changeTailleSpec(double pCoeff){
		// Truncated to int, e.g. 35*1.1 = 38.5 becomes 38.
		aDiametre = (int)(aDiametre*pCoeff);
    }
	
	@Override
	public boolean equals(Object pO){
		return super.equals(pO) && aDiametre==((Cercle)pO).aDiametre;
    }
	
	public Cercle(){
		this(60,60,"yellow",35);
	}

}
