/*
 * Euclid's remainder loop: set a and b, call rechnung, then read ggt; a and b are overwritten,
 * while end_a and end_b keep the inputs.
 */
package de.altetix.ggtkgv;

public class ggt_berechnen {
	
	//Zielgrößen
	public static long a;
    public static long b;
    public static long end_a;
    public static long end_b;
    public static long ggt;
	
    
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
	}
}
