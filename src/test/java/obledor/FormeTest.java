/*
 * Checks the Forme shapes through their public calls: measures, resizing, moves, equality and
 * surface order, text form and the shared shape counter. The expected values are those of the
 * no-argument constructors, which the checks show at (60,60) with a side of 35 for Carre and
 * Hexagone.
 */
package obledor;

import junit.framework.TestCase;

public class FormeTest extends TestCase {
	/**
	 * Expected measures are written rounded to one decimal, so a tolerance of 0.1 absorbs that
	 * rounding.
	 */
	private static final double DELTA = 0.1;

	/**
	 * Putting the shape's text form in each message shows which shape failed.
	 */
	private void verifPosition(int pX,int pY,Forme pF){
		assertEquals("x de "+pF,pX,pF.retX());
		assertEquals("y de "+pF,pY,pF.retY());
	}

	//------------------------------------------------------------------------------------
	public void testMesures(){
		assertEquals(962.1,new Cercle().surface(),DELTA);
		assertEquals(110.0,new Cercle().perimetre(),DELTA);
		assertEquals(1225.0,new Carre().surface(),DELTA);
		assertEquals(140.0,new Carre().perimetre(),DELTA);
		assertEquals(400.0,new Triangle().surface(),DELTA);
		assertEquals(96.6,new Triangle().perimetre(),DELTA);
		assertEquals(3182.6,new Hexagone().surface(),DELTA);
		assertEquals(210.0,new Hexagone().perimetre(),DELTA);
		assertEquals(30,new Hexagone().calcG());
	}

	//------------------------------------------------------------------------------------
	public void testChangeTaille(){
		Carre vC = new Carre();
		vC.changeTaille(0.5);
		// The default side is 35 (perimeter 140 / 4), and 35 × 0.5 = 17.5 is expected to become
		// 17, not 18.
		assertEquals("La taille n'est pas tronquee !?",17,vC.retCote());
		Triangle vT = new Triangle();
		vT.changeTaille(30,10);
		assertEquals(30,vT.retHauteur());
		assertEquals(10,vT.retLargeur());
		Hexagone vH = new Hexagone();
		// A pulse of 0 must leave the side at 35, while a pulse of 1 takes it to 34.
		vH.pulse(0);
		assertEquals(35,vH.retCote());
		vH.pulse(1);
		assertEquals(34,vH.retCote());
	}

	//------------------------------------------------------------------------------------
	public void testDeplacements(){
		Carre vC = new Carre(); // en (60,60)
		vC.vaDroite();
		verifPosition(60+Forme.PAS,60,vC);
		vC.vaBas();
		verifPosition(60+Forme.PAS,60+Forme.PAS,vC);
		vC.vaGauche();
		verifPosition(60,60+Forme.PAS,vC);
		vC.vaHaut();
		verifPosition(60,60,vC);
		// 10 is not a multiple of the 3-pixel step, so only the final reset lands exactly.
		vC.depLentHorizontal(10);
		// From (60,60), going right 10 then up 10 must end exactly at (70,50).
		vC.depLentVertical(-10);
		verifPosition(70,50,vC);
	}

	//------------------------------------------------------------------------------------
	public void testEqualsEtCompareTo(){
		Carre vC = new Carre();
		assertTrue(vC.equals(vC));
		assertFalse(vC.equals(null));
		// Equal position, colour and size are not enough, so equals must also tell the kinds of
		// shape apart.
		assertFalse("Un hexagone egal a un carre !?",vC.equals(new Hexagone())); // aussi en (60,60), bleu, 35
		assertTrue(vC.equals(new Carre()));
		assertFalse(vC.equals(new Carre(60,60,"blue",36)));
		assertFalse(new Cercle().equals(new Cercle(60,60,"yellow",36)));
		assertFalse(new Hexagone().equals(new Hexagone(60,60,"blue",36)));
		assertFalse(new Triangle().equals(new Triangle(50,50,"red",20,41)));
		assertFalse(new Triangle().equals(new Triangle(50,50,"red",21,40)));
		// ordre des surfaces : Carre 1225 < Hexagone 3182.6
		assertTrue(vC.compareTo(new Hexagone())<0);
		assertTrue(new Hexagone().compareTo(vC)>0);
		// compareTo looks only at surface: a red Carre at (0,0) with the same side compares as 0.
		assertEquals(0,vC.compareTo(new Carre(0,0,"red",35)));
	}

	//------------------------------------------------------------------------------------
	public void testToStringEtNbFormes(){
		assertEquals("60,60,blue",new Carre().toString());
		// The counter is static and shared by every test, so it is read just before the new shape
		// rather than compared with a fixed number.
		int vN = Forme.retNbFormes();
		new Triangle();
		assertEquals(vN+1,Forme.retNbFormes());
	}
}
