package obledor;

// La classe Forme a une methode abstraite dessineSpec (le dessin explicite etant
// fait dans les classes derivees)
// cela necessite la mise en oeuvre de Canvas
//   /!\ Ne pas modifier cette classe 
public abstract class Forme implements Dessinable,Mesurable,Comparable<Forme>{

    public static final int PAS = 20; // pas de deplacement horizontal et vertical.
	/**
	 * Counts constructions minus finalized objects, and the tests read it before and after a call
	 * to count creations.
	 */
	private static int aNbFormes = 0;
	private int        aXPosition;    // position horizontale de la forme.
	private int        aYPosition;    // position verticale de la forme.
	private String     aCouleur;      // couleur de la forme.
	private boolean    aVisible;      // visibilite de la forme.
	
	/**
	 * Accesseur de classe.
	 * @return le nombre courant de formes creees.
	 */
	public static int retNbFormes(){return aNbFormes;}
	
	/**
	 * Constructeur d'une forme ayant une position et une couleur.
	 * La forme creee n'est pas encore visible.
	 * @param pX      position horizontale pour le dessin.
	 * @param pY      position verticale pour le dessin.
	 * @param pCouleur couleur de la forme. 
	 */
	public Forme(int pX,int pY,String pCouleur){
		aXPosition=pX;
		aYPosition=pY;
		aCouleur = pCouleur;
		aVisible = false; //pas encore visible.
		// Every subclass constructor goes through here, so each new shape adds exactly one.
		aNbFormes++;
	}
	
	/**
	 * Constructeur d'une forme affectant les valeurs par defaut comme position (0,0) 
	 * et couleur noire. 
	 */
	public Forme(){
		this(0,0,"black");
	}
	
	/**
	 * La forme est effacee a la mort de l'objet.
	 */
	public void finalize(){
		// finalize runs only when the collector reclaims the object, if ever, so the count can
		// stay higher than the live shapes.
		aNbFormes--;
		efface();
	}
	 
	/**
	 * Accesseur en lecture de la valeur du champ d'instance aXPosition.
	 * @return la position horizontale en pixel de la forme.
	 */
	public int    retX(){
		return aXPosition;
	}
	
	/**
	 * Accesseur en lecture de la valeur du champ d'instance aYPosition.
	 * @return la position verticale en pixel de la forme.
	 */
	public int    retY(){
		return aYPosition;
	}
	
	/**
	 * Accesseur en lecture de la valeur du champ d'instance aCouleur.
	 * @return la couleur de la forme.
	 */
	public String retCouleur(){
		return aCouleur;
	}

	public abstract double perimetre();

	public abstract double surface();
	
	@Override
	public int compareTo(Forme pF){ // comparaison des surfaces
	     // Boxing to Double gives a total order, in which NaN ranks above all values and -0.0
	     // below 0.0.
	     Double aSurface = surface();
	     Double pSurface = pF.surface();
	     return aSurface.compareTo(pSurface);
	}
	
	public boolean estVisible(){
		return aVisible;
	}
	
	public void rendVisible(){
		// The flag is set first because dessine() only draws visible shapes.
		aVisible=true;
		dessine(); 
	}
	
	public void rendInvisible(){
		// Erase before clearing the flag, because efface() does nothing once the shape is
		// invisible.
		efface();
		aVisible=false;
	}
	
    //-- Dessine l'objet s'il est visible.
	public void dessine(){
		if(estVisible()){
			Canvas vCanvas = Canvas.getCanvas();
			dessineSpec(vCanvas);
			vCanvas.wait(100);
		}
	}
	protected abstract void dessineSpec(Canvas pCanv);
		
	//-- Efface l'objet s'il est visible.
	public void efface(){
		if (estVisible()){
			Canvas vCanvas = Canvas.getCanvas();
			vCanvas.erase(this);
		}
	}

	//** Les quatre methodes suivantes deplacent    
	// la forme d'un PAS dans un axe particulier.

	public void vaDroite(){
		depHorizontal(PAS);
	}
	public void vaGauche(){
		depHorizontal(-PAS);	
	}
	public void vaHaut(){
		depVertical(-PAS);
	}
	public void vaBas(){
		depVertical(PAS);
	}
	
	public void depHorizontal(int pDistance){
		// Erase, move, then redraw, so the image follows the new position.
		efface();
		aXPosition+=pDistance;
		dessine();
	}
	public void depVertical(int pDistance){
		efface();
		aYPosition+=pDistance;
		dessine();
	}
	public void depLentHorizontal(int pDistance){
		bougeLentement(pDistance,true);
	}
	public void depLentVertical(int pDistance){
		bougeLentement(pDistance,false);
	}
	
	/**
	 * The shape moves in 3-pixel steps and is then reset to the exact target. Distance 10 takes 4
	 * steps to 12, then lands on 10.
	 */
	private void bougeLentement(int pDistance, boolean pHor){
		int vLastPos;
		if(pHor) vLastPos = aXPosition+pDistance;
		else     vLastPos = aYPosition+pDistance;
	
		int vDir;
		int vDistance;
		// The sign becomes the direction and the loop counts the absolute value. Distance 0 skips
		// the loop and only redraws once.
		if (pDistance<0){
			vDir=-1;
			vDistance=-pDistance;
		} else {
			vDir=1;
			vDistance=pDistance;
		}
		final int DELTA=3; // deplacement de 3 pixels par etape
		for(int vI=0; vI<vDistance; vI+=DELTA){
			if(pHor) aXPosition+=(vDir*DELTA);
			else     aYPosition+=(vDir*DELTA);
			dessine();
		}
		if(pHor)aXPosition=vLastPos;
		else    aYPosition=vLastPos; 
		dessine();
	}
	
	public void changeCouleur(String pNouvCouleur){
		aCouleur = pNouvCouleur;
		dessine();  // repeindre apres avoir actualise la couleur.
	}
	
	public void changeTaille(double pCoeff){
		// Erase at the old size before changeTailleSpec resizes, then redraw at the new size.
		efface();
		changeTailleSpec(pCoeff);
		dessine();
	}
	protected abstract void changeTailleSpec(double pCoeff);
	
	@Override
	public String toString(){
		// The format is "x,y,colour", e.g. "60,60,blue".
		return retX()+","+retY()+","+retCouleur();
	}
	
	@Override
	public boolean equals(Object pO){
	    if(pO==this) return true;
  	    if(pO==null) return false;
  	    // The classes must match exactly, so the casts in the subclass equals methods cannot fail
  	    // and a Carre never equals a Hexagone.
  	    if(pO.getClass()!=this.getClass()) return false;
  	    Forme vS = (Forme)pO;
 		return    this.retX()==vS.retX() 
 			       && this.retY()==vS.retY()
 			       && this.retCouleur().equals(vS.retCouleur());
	}
}
