/*
 * Exercises ArtModerne with JUnit 3 tests. Before each test, setUp builds a fresh instance with
 * twelve shapes, and that constructor already draws them on the canvas. The tests check by
 * reflection that a Random field and a String[] field exist and are private. They also sample
 * colours, shape kinds and sizes to check that the values stay in range and are spread out. The
 * fields aMin and aMax are shared: verifSize widens them through mem, and testRetUneForme asserts
 * on them at the end.
 */
package elsanix;

import java.util.Arrays;

import junit.framework.TestCase;

import obledor.Carre;
import obledor.Cercle;
import obledor.Forme;
import obledor.Hexagone;
import obledor.Triangle;

public class ArtModerneTest extends TestCase {
	private Class aClasse = ArtModerne.class;
	private ArtModerne aRP;
	private String[]aCouleurs = {"red","green","blue"};
	private Class[]aFormes = {Cercle.class,Carre.class,Triangle.class,Hexagone.class};
	private int aMin,aMax;

    //------------------------------------------------------------------------------------
    public void testRetUneCouleur(){
        // The letter "p" skips the access check, so these first two asserts only test that the
        // fields exist; the "i" pair below then requires them to be private.
        assertTrue("pas d'attribut Random !?",TestUtil.hasField(aClasse,"p","Random","any"));
        assertTrue("pas d'attribut String[] !?",TestUtil.hasField(aClasse,"p","String[]","any"));
        assertTrue("attribut Random non prive ???",TestUtil.hasField(aClasse,"i","Random","any"));
        assertTrue("attribut String[] non prive ???",TestUtil.hasField(aClasse,"i","String[]","any"));
        int[]vCount = new int[aCouleurs.length];
		Arrays.fill(vCount,0);
        // With 200 draws over three colours, each colour is expected about 67 times, so the bound
        // of 50 leaves room for chance.
        for(int i=0;i<200;i++){
		    String vS = aRP.retUneCouleur();
			int vN = indexOf(vS,aCouleurs);
  			assertTrue("Mauvaise couleur ! ("+vS+")",vN>=0);
  			vCount[vN]++;
 		}
		for(int i=0;i<aCouleurs.length;i++)
		    assertTrue("Mauvaise repartition ! ("+i+":"+vCount[i]+")",vCount[i]>=50);
	}
	/**
	 * Works for both Strings and Class objects through equals, and returns -1 when the value is
	 * absent, which the callers' assertions then reject.
	 */
	private int indexOf(Object pC,Object[]pTC){
		for(int i=0; i<pTC.length; i++)
	    if(pC.equals(pTC[i]))
	      return i;
	    return -1;
	}
    
    //------------------------------------------------------------------------------------
	public void testRetUneForme(){
		int[]vCount = new int[aFormes.length];
		Arrays.fill(vCount,0);
		for(int i=0;i<200;i++){
		    // The static creation counter is read before the call, so a difference of exactly 1
		    // proves that retUneForme builds a single shape.
		    int vCnt = Forme.retNbFormes();
		    Forme vS = aRP.retUneForme(99);
  			assertEquals("La forme n'est pas sur la diagonale ???",vS.retX(),vS.retY());
  			verifSize(vS);
  			Class vC = vS.getClass();
  			assertEquals("Plus d'une forme creee par getOneShape() !?",1,Forme.retNbFormes()-vCnt);
  			int vN = indexOf(vC,aFormes);
  			assertTrue("Mauvaise forme ! ("+vC+")",vN>=0);
  			vCount[vN]++;
		}
  		// Each extreme must have been drawn at least once among the sampled sizes, which shows
  		// that the range is inclusive at both ends and not only in its middle.
  		assertEquals("Le min n'est pas 15 !?",15,aMin);
  		assertEquals("Le max n'est pas 45 !?",45,aMax);
		for(int i=0;i<aFormes.length;i++)
		    assertTrue("Mauvaise repartition ! ("+i+":"+Arrays.toString(vCount)+")",vCount[i]>=15);
	}
    
	private void verifSize(Forme pS){
		Class vC = pS.getClass();
		int vS=0;
		if (vC==Cercle.class){
			vS = ((Cercle)pS).retDiametre();
			mem(vS);
  			assertTrue("Diametre "+vS+" incorrect pour "+pS+" !",15<=vS && vS<=45);
		}
		else if (vC==Triangle.class){
			// Triangle is the only kind with two sizes, so it passes both its height and its width
			// to mem and to the range check.
			vS = ((Triangle)pS).retHauteur();
			mem(vS);
			assertTrue("Hauteur "+vS+" incorrecte pour "+pS+" !",15<=vS && vS<=45);
			vS = ((Triangle)pS).retLargeur();
			mem(vS);
			assertTrue("Largeur "+vS+" incorrecte pour "+pS+" !",15<=vS && vS<=45);
		}
		else {
		    if (vC==Carre.class)
		         vS = ((Carre)pS).retCote();
		    else if (vC==Hexagone.class)
		         vS = ((Hexagone)pS).retCote();
		    else
      			 fail("Forme inconnue ??? "+pS);
  			mem(vS);
  			assertTrue("Cote "+vS+" incorrect pour "+pS+" !",15<=vS && vS<=45);
	    }
	}
	private void mem(int pN){
		if(pN<aMin) aMin =pN;
		if(pN>aMax) aMax =pN;
	}
    
    //------------------------------------------------------------------------------------
    public void testArtModerne(){
	   	// There is no assertion here, so the test passes as long as drawing, sorting and filtering
	   	// throw nothing.
	   	aRP.dessine();
	   	aRP.algos();
	   	aRP.filtre();
	}
    
    //------------------------------------------------------------------------------------
    protected void setUp(){ 
		aRP = new ArtModerne(12); 
        // bornes inversees pour que mem() les ajuste
        aMin = 45;
        aMax = 15;
	}
  	protected void tearDown(){
	}
}
