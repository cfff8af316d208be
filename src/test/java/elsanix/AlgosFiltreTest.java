package elsanix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

public class AlgosFiltreTest extends TestCase {
	/**
	 * Runs pAction with System.out captured and returns the lines it printed.
	 */
	private String[] sortie(Runnable pAction){
		PrintStream vOut = System.out;
		ByteArrayOutputStream vTampon = new ByteArrayOutputStream();
		System.setOut(new PrintStream(vTampon,true));
		try { pAction.run(); }
		finally { System.setOut(vOut); }
		String vS = vTampon.toString().trim();
		return vS.isEmpty() ? new String[0] : vS.split("\\R");
	}

	//------------------------------------------------------------------------------------
	public void testAlgosPuisFiltre(){
		// 12 shapes over 3 colours, so the filtered colour is almost always in the picture.
		ArtModerne vArt = new ArtModerne(12);
		String[] vLignes = sortie(vArt::algos);
		assertEquals("Pas une ligne par forme !?",12,vLignes.length);
		double vAvant = Double.MAX_VALUE;
		for(String vL : vLignes){
			// A line ends with the surface, e.g. "Carre 60,60,blue 1225.0".
			double vSurface = Double.parseDouble(vL.substring(vL.lastIndexOf(' ')+1));
			assertTrue("Surfaces non decroissantes ! ("+vL+")",vSurface<=vAvant);
			vAvant = vSurface;
		}
		String[] vFiltre = sortie(vArt::filtre)[0].split(" "); // "red retiree, 8 formes restantes"
		vLignes = sortie(vArt::algos);
		assertEquals("Mauvais compte !",Integer.parseInt(vFiltre[2]),vLignes.length);
		for(String vL : vLignes)
			assertFalse("Couleur "+vFiltre[0]+" non filtree ! ("+vL+")",vL.contains(","+vFiltre[0]+" "));
	}
}
