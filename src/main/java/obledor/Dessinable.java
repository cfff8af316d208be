package obledor;

// ne pas modifier
public interface Dessinable {
	/**
	 * Retourne true si la forme est visible
	 */
	boolean estVisible();

	/**
	 * Rend visible la forme
	 */
	void rendVisible();

	/**
	 * Rend invisible la forme
	 */
	void rendInvisible();

	/**
	 * Dessine la forme s'elle est visible
	 */
	void dessine();

	/**
	 * Efface la forme
	 */
	void efface();
}
