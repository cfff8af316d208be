package obledor;

// ne pas modifier
public interface Mesurable {
	/**
	 * Calcule et renvoie la surface de la forme
	 */
	double surface();
    /**
     * Calcule et renvoie le perimetre de la forme
     */
    double perimetre();
}
