package de.altetix.ggtkgv;

public class erweiterterggt {
	
	//Zielgrößen
	public static int a;
    public static int b;
    public static int ggt;
	public static int u;
	public static int v;
	
	/**
	 * Reads a and b and overwrites them. For positive a >= b it leaves ggt = u*a + v*b.
	 */
	public static void erwggt() {
		// Definieren neue Zahlen, weil wir dann die alten Noch zurückrechnen
		int r=0, q=0;
		int t = 1;
		u = t;
		int s = 0;
		v = s;
		while (b > 0)
		{
			q=a/b;
			r=a-(q*b);
			a=b;
			b=r;
			
			// Koeffizienten für a nachführen
			r=u-(q*s);
			u=s;
			s=r;
			
			// Koeffizienten für b nachführen
			r=v-(q*t);
			v=t;
			t=r;
		}
		ggt=a;
	}
}
