package obledor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

// La fenetre unique ou se dessinent les formes : chaque objet y a au plus un dessin,
// une Shape remplie d'une couleur, et les dessins sont peints dans l'ordre de leur premier trace.
// draw et erase viennent du fil du programme (ou du finaliseur), la peinture du fil de Swing :
// la liste des dessins n'est lue et changee que sous le verrou du canvas.
public class Canvas {
	private static Canvas aCanvas; // le canvas unique, cree au premier appel de getCanvas()

	// un dessin : l'objet qui l'a trace, sa couleur et sa forme
	private record Dessin(Object aObjet,Color aCouleur,Shape aForme){}

	private final List<Dessin> aDessins = new ArrayList<Dessin>();
	private final JPanel       aZone;   // zone de dessin de la fenetre

	/**
	 * Retourne le canvas unique, cree et montre au premier appel.
	 * Fermer sa fenetre termine le programme.
	 */
	public static synchronized Canvas getCanvas(){
		if(aCanvas==null) aCanvas = new Canvas();
		return aCanvas;
	}

	private Canvas(){
		aZone = new JPanel(){
			@Override
			protected void paintComponent(Graphics pG){
				super.paintComponent(pG); // le fond blanc
				Dessin[] vDessins;
				synchronized(Canvas.this){ vDessins = aDessins.toArray(new Dessin[0]); }
				Graphics2D vG = (Graphics2D)pG;
				for(Dessin vD : vDessins){
					vG.setColor(vD.aCouleur());
					vG.fill(vD.aForme());
				}
			}
		};
		aZone.setBackground(Color.WHITE);
		aZone.setPreferredSize(new Dimension(400,400));
		JFrame vFenetre = new JFrame("Canvas");
		vFenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		vFenetre.setContentPane(aZone);
		vFenetre.pack();
		vFenetre.setVisible(true);
	}

	/**
	 * Dessine pForme remplie de la couleur pCouleur comme dessin de pObjet,
	 * a la place de celui que pObjet avait deja (les objets sont distingues par identite).
	 * @param pObjet  l'objet dessine
	 * @param pCouleur le nom d'une couleur de java.awt.Color ("red", "blue"...), noir si inconnu
	 * @param pForme  la forme a remplir
	 */
	public synchronized void draw(Object pObjet,String pCouleur,Shape pForme){
		Dessin vDessin = new Dessin(pObjet,retCouleur(pCouleur),pForme);
		int vI = indexDe(pObjet);
		if(vI<0) aDessins.add(vDessin);  // nouveau dessin : au-dessus des autres
		else     aDessins.set(vI,vDessin);
		aZone.repaint();
	}

	/**
	 * Efface le dessin de pObjet.
	 */
	public synchronized void erase(Object pObjet){
		int vI = indexDe(pObjet);
		if(vI>=0) aDessins.remove(vI);
		aZone.repaint();
	}

	/**
	 * Fait une pause de pMs millisecondes.
	 */
	public void wait(int pMs){
		try { Thread.sleep(pMs); }
		catch(InterruptedException ie) { Thread.currentThread().interrupt(); }
	}

	// rang du dessin de pObjet (par identite, car Forme.equals compare les valeurs), -1 s'il n'en a pas
	private int indexDe(Object pObjet){
		for(int vI=0; vI<aDessins.size(); vI++)
			if(aDessins.get(vI).aObjet()==pObjet) return vI;
		return -1;
	}

	// la constante de java.awt.Color de ce nom, noir si le nom n'en est pas une
	private static Color retCouleur(String pNom){
		try {
			Object vC = Color.class.getField(pNom).get(null);
			if(vC instanceof Color) return (Color)vC;
		}
		catch(ReflectiveOperationException roe) {}
		return Color.BLACK;
	}
}
