package obledor;

import java.awt.Polygon;

public class Hexagone extends Forme{
	private int aCote;

	/**
	 * Constructeur d'un hexagone
	 * @param pX la coordonnee x
	 * @param pY la coordonnee y
	 * @param pC la couleur
	 * @param pS la taille
	 */
	public Hexagone(int pX,int pY,String pC,int pS){
		super(pX,pY,pC);
		aCote = pS;
    }
	
	public int retCote(){
		return aCote;
    }
	
	@Override
	public double surface(){
		// Regular hexagon area is 1.5*sqrt(3)*side^2, so side 35 gives about 3182.6.
		return (aCote * aCote) * Math.sqrt(3) * 1.5;
    }
	
	@Override
	public double perimetre(){
		return 6*aCote;
    }
	
	// demi-largeur de l'hexagone (cote * cos 30 degres)
	public int calcG(){
		// Side 35 gives round(30.31) = 30.
		return (int)Math.round(Math.sqrt(3) * aCote / 2);
    }

	@Override
	protected void dessineSpec(Canvas pCanv){
		final int  PETIT = aCote / 2;	
		final int   GRAND = calcG();
		final int X = retX();
		final int Y = retY();
		// (retX, retY) is the centre, with the top and bottom points aCote away and the sides
		// GRAND away.
		final int[]TX = {X,X+GRAND,X+GRAND,X,X-GRAND,X-GRAND};    
		final int[]TY = {Y+aCote,Y+PETIT,Y-PETIT,Y-aCote,Y-PETIT,Y+PETIT};
   	    pCanv.draw(this, retCouleur(),
  		           new Polygon(TX,TY,TX.length));
    }

	@Override
	protected void changeTailleSpec(double pCoeff){
	   aCote = (int)(aCote*pCoeff);
    }
	@Override
	public boolean equals(Object pO){
	   return super.equals(pO) && aCote==((Hexagone)pO).aCote;
    }
	
    // pN fois : grossit pN fois puis retrecit pN fois
	public void pulse(int pN){
		// With truncation, 1.1 then COEF do not fully cancel, e.g. side 35 goes to 38, then to 34.
		final double COEF = 1/1.1;
		// This makes 2*pN*pN resizes, and pN <= 0 does nothing.
		for (int vJ=0; vJ<pN; vJ++){
			for (int vI=0; vI<pN; vI++)
				changeTaille(1.1);
	        for (int vI=0; vI<pN; vI++)
				changeTaille(COEF);
		}
	}
	
	public Hexagone(){
		this(60,60,"blue",35);
	}
}
