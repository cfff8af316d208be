package elsanix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import obledor.Carre;
import obledor.Cercle;
import obledor.Forme;
import obledor.Hexagone;
import obledor.Triangle;

/**
 * The tests require a private Random field and a private String[] field in this class.
 */
public class ArtModerne {
	private static final int TAILLE_MIN = 15; // taille minimale d'une forme
	private static final int TAILLE_MAX = 45; // taille maximale d'une forme
	// position maximale sur la diagonale : la forme reste dans la zone de 400 pixels du Canvas
	private static final int POSITION_MAX = 400-TAILLE_MAX;

	private Random      aAlea = new Random();
	private String[]    aCouleurs = {"red","green","blue"};
	private List<Forme> aFormes = new ArrayList<Forme>(); // les formes du tableau

	public static void main(String pArgs[]) {
		new ArtModerne(10);
	}

	public ArtModerne(int pNb) {
		for(int vI=0; vI<pNb; vI++)
			aFormes.add(retUneForme(POSITION_MAX));
		dessine();
	}

	/**
	 * @return une des couleurs, chacune aussi probable
	 */
	public String retUneCouleur() {
		return aCouleurs[aAlea.nextInt(aCouleurs.length)];
	}

	// une taille entre TAILLE_MIN et TAILLE_MAX inclus
	private int retUneTaille() {
		return TAILLE_MIN + aAlea.nextInt(TAILLE_MAX-TAILLE_MIN+1);
	}

	/**
	 * Cree une forme invisible d'un genre, d'une couleur et de tailles au hasard.
	 * @param pN la position maximale de la forme sur la diagonale
	 * @return la forme, en (vP,vP) avec vP entre 0 et pN
	 */
	public Forme retUneForme(int pN) {
		int vP = aAlea.nextInt(pN+1);
		String vC = retUneCouleur();
		switch(aAlea.nextInt(4)) {
			case 0:  return new Cercle(vP,vP,vC,retUneTaille());
			case 1:  return new Carre(vP,vP,vC,retUneTaille());
			case 2:  return new Triangle(vP,vP,vC,retUneTaille(),retUneTaille());
			default: return new Hexagone(vP,vP,vC,retUneTaille());
		}
	}

	/**
	 * Rend visibles les formes du tableau, dans l'ordre de la liste.
	 */
	public void dessine() {
		for(Forme vF : aFormes)
			vF.rendVisible();
	}

	/**
	 * Trie les formes de la plus grande surface a la plus petite, les redessine dans cet ordre
	 * (les petites passent au-dessus) et les affiche.
	 */
	public void algos() {
		Collections.sort(aFormes,Collections.reverseOrder());
		for(Forme vF : aFormes) {
			vF.rendInvisible();
			vF.rendVisible();
			System.out.println(vF.getClass().getSimpleName()+" "+vF+" "+vF.surface());
		}
	}

	/**
	 * Retire du tableau et de la fenetre les formes d'une couleur tiree au hasard.
	 */
	public void filtre() {
		String vCouleur = retUneCouleur();
		Iterator<Forme> vIt = aFormes.iterator();
		while(vIt.hasNext()) {
			Forme vF = vIt.next();
			if(vF.retCouleur().equals(vCouleur)) {
				vIt.remove();
				vF.rendInvisible();
			}
		}
		System.out.println(vCouleur+" retiree, "+aFormes.size()+" formes restantes");
	}
}
