package obledor;

import java.awt.Polygon;

public class Triangle extends Forme{
	private int aHauteur;
	private int aLargeur;

	/** 
	 * Constructeur d'un triangle isocele
	 * @param pX la coordonnee x
	 * @param pY la coordonnee y
	 * @param pC la couleur
	 * @param pH la hauteur
	 * @param pL la largeur
	 */
	public Triangle(int pX,int pY,String pC,int pH,int pL){
		super(pX,pY,pC);
		aHauteur = pH;
		aLargeur = pL;
	}
	
	public int retHauteur(){
		return aHauteur;
    }
	
	public int retLargeur(){
		return aLargeur;
    }
	
	@Override
	public double surface(){
		return (aLargeur * aHauteur)/2.0;
	}
	@Override
	public double perimetre(){
		// The base plus two equal sides, each hypot(h, w/2), so h=20 and w=40 give about 96.6.
		return (aLargeur + 2.0 * Math.hypot(aHauteur,aLargeur/2.0));
	}
	
	@Override
	protected void dessineSpec(Canvas pCanv){
	    // sommet en (retX(),retY()), base en dessous
	    int[]vXPoints = {retX(),retX()+aLargeur/2,retX()-aLargeur/2};
	    int[]vYPoints = {retY(),retY()+aHauteur,retY()+aHauteur};
	    pCanv.draw(this,retCouleur(),
			          new Polygon(vXPoints,vYPoints,vXPoints.length)
		   	      );
	}
	
	@Override
	protected void changeTailleSpec(double pCoeff){
		aHauteur = (int)(aHauteur*pCoeff);
		aLargeur = (int)(aLargeur*pCoeff);
	}
	
	/**
	 * Sets both sizes directly without scaling, erasing and redrawing as changeTaille(double)
	 * does.
	 */
	public void changeTaille(int pNouvHauteur,int pNouvLargeur){
		efface();
		aHauteur =pNouvHauteur;
		aLargeur =pNouvLargeur;
		dessine();
	}
	
    @Override
	public boolean equals(Object pO){
	    return super.equals(pO)
            && aHauteur==((Triangle)pO).aHauteur
            && aLargeur==((Triangle)pO).aLargeur;
	}
	
	public Triangle(){
		this(50,50,"red",20,40);
	}
}
