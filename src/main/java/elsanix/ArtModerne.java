package elsanix;

/**
 * The tests require a private Random field and a private String[] field in this class.
 */
public class ArtModerne {
	public static void main(String pArgs[]) {
		new ArtModerne(10);
	}

	public ArtModerne(int pNb) {
	}

	public void dessine() {
	}
}
