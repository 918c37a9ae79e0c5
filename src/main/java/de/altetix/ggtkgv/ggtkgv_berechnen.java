/*
 * Runs Euclid's remainder loop on a and b, then divides the saved product end_a·end_b by ggt to
 * get kgv, so 4 and 6 give ggt 2 and kgv 12.
 */
package de.altetix.ggtkgv;

public class ggtkgv_berechnen {
	
	//Zielgrößen
	public static long a;
    public static long b;
    public static long end_a;
    public static long end_b;
    public static long ggt;
  
	public static long kgv;
    
	
	
	public static void rechnung() {
		end_a = a;
		end_b = b;
		
		long r;
		do
		{
			r = a % b;
			a = b;
			b = r;
		}
		while (r != 0);
		
		ggt = a;
		kgv = (end_a * end_b) / ggt;
	}
	
}
