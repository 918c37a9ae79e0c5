/*
 * Hosts four calculators on one screen below an ad banner: integer division with a non-negative
 * remainder, gcd and lcm of a comma-separated list, the extended Euclidean algorithm, and
 * expanding two fractions to a common denominator. Each handler taking a View reads its EditText
 * fields, hides the soft keyboard, reports empty, unparsable or zero input with a short toast, and
 * otherwise writes its results into TextViews. The arithmetic runs in the static helpers
 * ggtkgv_berechnen, ggt_berechnen and erweiterterggt, which share state through static fields. A
 * handler must assign a and b, call the helper's method, and then read the results, since the call
 * overwrites a and b.
 */
package de.altetix.ggtkgv;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

public class MainActivity extends ActionBarActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The banner view lives in activity_main, so it can only be found after setContentView;
		// the request is built with no extra settings.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();    
	    mAdView.loadAd(adRequest);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The action_settings item ends the activity through finish, and every item, that one
		// included, is still passed on to the superclass.
		if (item.getItemId() == R.id.action_settings)
		{
		    finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	/*
	 * Ganzzahlige Division und Modulo berechnen
	 */
	public void onClickBerechnen1(View view)
	{
		// Eingabewerte holen
		EditText txt_a = (EditText) findViewById(R.id.edit_div_mod_a);
		EditText txt_b = (EditText) findViewById(R.id.edit_div_mod_b);
		
		//Kein softkeyboard mehr anzeigen
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txt_a.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(txt_b.getWindowToken(), 0);
		
		// Prüfen auf Leerstring
		if ((txt_a.getText().toString().length() == 0) | (txt_b.getText().toString().length() == 0))
		{
			// Meldung ausgeben
			Context context = getApplicationContext();
			// The toast is created with empty text and then given its message from a string
			// resource; every message in this activity uses the same pattern.
			CharSequence text = "";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.setText(getString(R.string.missing_a_b));
			toast.show();
		} else
		{
			// Werte umwandeln von String in long
			long a, b;
			try
			{
				// Parsing as double and casting to long accepts decimal input and truncates toward
				// zero, so "7.9" becomes 7 and "-7.9" becomes -7.
				a = (long) Double.parseDouble(txt_a.getText().toString());
				b = (long) Double.parseDouble(txt_b.getText().toString());
			} catch (NumberFormatException e)
			{
				// Meldung ausgeben
				Context context = getApplicationContext();
				CharSequence text = "";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(context, text, duration);
				toast.setText(getString(R.string.wrong_values));
				toast.show();
				return;
			}
			
			// Prüfen auf 0 bei b, weil Div
			if (b == 0)
			{
				// Fehlermeldung ausgeben
				Context context = getApplicationContext();
				CharSequence text = "";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(context, text, duration);
				toast.setText(getString(R.string.null_not_b));
				toast.show();
			} else
			{
				// Einmaliges erstellen von beiden Rechengrößen
				long mod_erg = a % b;
				// Java division truncates toward zero, so -7 / 3 gives -2, while -7 % 3 gives -1
				// before the adjustment below.
				long div_erg = a / b;

				// Adding |b| moves the remainder into 0..|b|-1. For example, -7 mod 3 gives -1 + 3 = 2
				// and -7 mod -3 gives -1 + 3 = 2.
				if (mod_erg < 0)
				{
					mod_erg = mod_erg + Math.abs(b);
				}
				
				// Ergebnisse ausgeben
				TextView txt_a1 = (TextView) findViewById(R.id.txt_div_a);
				// The rows show the parsed values, so truncated input appears as the number that
				// was actually used.
				txt_a1.setText(String.valueOf(a));
				TextView txt_b1 = (TextView) findViewById(R.id.txt_div_b);
				txt_b1.setText(String.valueOf(b));
				TextView txt_erg = (TextView) findViewById(R.id.txt_div_erg);
				txt_erg.setText(String.valueOf(div_erg));
				
				TextView txt_a2 = (TextView) findViewById(R.id.txt_mod_a);
				txt_a2.setText(String.valueOf(a));
				TextView txt_b2 = (TextView) findViewById(R.id.txt_mod_b);
				txt_b2.setText(String.valueOf(b));
				TextView txt_erg2 = (TextView) findViewById(R.id.txt_mod_erg);
				txt_erg2.setText(String.valueOf(mod_erg));
								
			}
		}
	}
	
	/**
	 * Computes the gcd and lcm of a comma-separated list such as "4,6,9"; String.split drops
	 * trailing empty strings, so "4,6," still counts as two values.
	 */
	public void onClickBerechnen2(View view)
	{
		// Eingabewerte holen
		EditText txt = (EditText) findViewById(R.id.edit_ggt_kgv);

		//Kein softkeyboard mehr anzeigen
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txt.getWindowToken(), 0);


		// Prüfen auf Leerstring
		if (txt.getText().toString().length() == 0)
		{
			// Meldung ausgeben
			Context context = getApplicationContext();
			CharSequence text = "";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.setText(getString(R.string.missing_value));
			toast.show();
		} else
		{
			// The regex \\, matches a literal comma, and whitespace is not trimmed, so " 6" fails
			// Long.parseLong.
			String[] string_werte = txt.getText().toString().split("\\,"); // String einlesen
			long[] int_werte = new long[string_werte.length]; // Leeres Array mit richtiger Größe
			// min_wert starts at 1 and is replaced only by an entry whose Math.abs is below 1, so
			// for "4,0,6" it becomes 0 and the zero check below rejects the list.
			long min_wert = 1; // Annhähme es ist 1 der kleinste

			// Schleife für alle Elemente im String
			for (int i = 0; i < string_werte.length; i++)
			{
				try
				{
					// Long.parseLong accepts an optional sign but no decimal point, so "2.5" fails
					// here, unlike in the other handlers.
					int_werte[i] = Long.parseLong(string_werte[i]); // String umwandeln in long
				} catch (NumberFormatException e)
				{
					// Meldung ausgeben
					Context context = getApplicationContext();
					CharSequence text = "";
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(context, text, duration);
					toast.setText(getString(R.string.wrong_values));
					toast.show();

				}
				// After a failed parse the toast is shown but the loop goes on, leaving that slot
				// at the array default of 0, which then trips the zero check.
				if ( Math.abs(int_werte[i]) < min_wert)
				{
					min_wert = int_werte[i]; // kleinen Wert suchen
				}
			}
			
			// A single value cannot be paired and gets the missing_values message; this check runs
			// after parsing, so an unparsable single value shows two toasts.
			if (string_werte.length == 1)
			{
				// Meldung ausgeben
				Context context = getApplicationContext();
				CharSequence text = "";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(context, text, duration);
				toast.setText(getString(R.string.missing_values));
				toast.show();
			} else 
			{
				if (min_wert == 0) // Prüfen auf 0, weil Div
				{
					// Meldung ausgeben
					Context context = getApplicationContext();
					CharSequence text = "";
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(context, text, duration);
					toast.setText(getString(R.string.null_not));
					toast.show();
				} else
				{
					// The ascending sort also sets the order shown in the result rows, so the
					// input "6,4" is displayed as "4,6".
					Arrays.sort(int_werte); // Sortieren

					ggtkgv_berechnen.a = int_werte[0]; // Nun die größen eintragen
					ggtkgv_berechnen.b = int_werte[1];

					ggtkgv_berechnen.rechnung(); // Rechnung starten

					// Math.abs is needed because Java % keeps the dividend's sign, so the
					// remainder loop can end on a negative value: 4 and -6 give -2.
					long ggt_min = Math.abs(ggtkgv_berechnen.ggt); // Den "minimalen ggt" setzen, also ein Startwert

					// Schleife durch die anderen Daten
					for (int i = 2; i < int_werte.length; i++)
					{
						// Each step pairs the running lcm with the next value, so kgv accumulates
						// the lcm of all values seen so far.
						ggtkgv_berechnen.a = ggtkgv_berechnen.kgv; // neuen Ausgangswert = KGV von den beiden Größen
						ggtkgv_berechnen.b = int_werte[i]; // nächsten Wert einsetzen

						ggtkgv_berechnen.rechnung(); // Und rechnung durchführen -> Ergebnis ggt und kgv 

						// The gcd of this step's ggt and ggt_min equals the gcd of all values so
						// far, because ggt_min divides the running lcm. For "4,6,9" the first pair
						// gives 2 and lcm 12, then gcd(12,9) is 3, and gcd(3,2) is 1.
						ggt_berechnen.a = ggtkgv_berechnen.ggt; // Eigentlich wird nur der neue ggt betrachtet
						ggt_berechnen.b = ggt_min; // Also das neue Min und das vorher gerechnete Min

						ggt_berechnen.rechnung(); // Ein ggt der ggt Nur

						// The new gcd divides ggt_min, so its absolute value is never larger, and
						// ggt_min takes it whenever it differs.
						if (ggt_min > Math.abs(ggt_berechnen.ggt)) // Und prüfen, ob es Kleiner ist...
						{
							ggt_min = Math.abs(ggt_berechnen.ggt); // und wenn ja neu
						}
					}

					// The list is joined from the parsed and sorted array, so an input of "+4" is
					// shown as "4".
					String werte = ""; // String erstellen mit den Werten an denen es ausgerechnet wurde

					// Werte zusammenfassen für Anzeige und Prüfen
					for (int i = 0; i < int_werte.length; i++)
					{
						if (i != 0)
						{
							werte = werte + ","; // komma das nix zusammenklebt
						}
						werte = werte + String.valueOf(int_werte[i]); // neuer Wert
					}

					// Ergebnis ausgeben
					TextView txt_erg = (TextView) findViewById(R.id.txt_kgv_erg);
					// kgv comes from the last rechnung call, which for a two-value list is the
					// first call.
					txt_erg.setText(String.valueOf(ggtkgv_berechnen.kgv));
					TextView txt_erg2 = (TextView) findViewById(R.id.txt_ggt_erg);
					txt_erg2.setText(String.valueOf(ggt_min));
					TextView txt_a1 = (TextView) findViewById(R.id.txt_kgv_a);
					txt_a1.setText(werte);
					TextView txt_a2 = (TextView) findViewById(R.id.txt_ggt_a);
					txt_a2.setText(werte);
				}
			}
		}
	}
	
	
	
    /**
     * Runs the extended Euclidean algorithm on two numbers and shows their gcd together with the
     * coefficients u and v, where u·a + v·b equals ggt.
     */
    public void onClickBerechnen3(View view) {
        // Eingabewerte holen
        EditText txt_a = (EditText) findViewById(R.id.edit_eea_a);
        EditText txt_b = (EditText) findViewById(R.id.edit_eea_b);

        //Kein softkeyboard mehr anzeigen
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txt_a.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(txt_b.getWindowToken(), 0);
        
        // Prüfen auf Leerstring
        if ((txt_a.getText().toString().length() == 0) | (txt_b.getText().toString().length() == 0)) {
            // Meldung ausgeben
            Context context = getApplicationContext();
            CharSequence text = "";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            toast.setText(getString(R.string.missing_a_b));
            toast.show();
        } else {
        	// Werte einlesen
            int a, b;
            try {
                // Float parsing accepts decimals, and the int cast truncates toward zero, so "3.7"
                // becomes 3.
                a = (int) Float.parseFloat(txt_a.getText().toString());
                b = (int) Float.parseFloat(txt_b.getText().toString());
            } catch (NumberFormatException e) {
                // Meldung ausgeben
                Context context = getApplicationContext();
                CharSequence text = "";
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(context, text, duration);
                toast.setText(getString(R.string.wrong_values));
                toast.show();
                return;
            }
            
            if ( (a == 0) |( b == 0) )
            {     
	        	// Meldung ausgeben
	            Context context = getApplicationContext();
	            CharSequence text = "";
	            int duration = Toast.LENGTH_SHORT;
	            Toast toast = Toast.makeText(context, text, duration);
	            toast.setText(getString(R.string.null_not));
	            toast.show(); 	       	        	
	        } else
            {
	            int c;
	            // The swap makes a the larger value, since the loop in erwggt runs only while b is
	            // positive.
	            if (a < b) // a soll der größere Wert sein
	            {
	            	c = a;
	            	a = b;
	            	b = c;
	            }
	
	            // erwggt overwrites erweiterterggt.a and b, so the local a and b are displayed
	            // instead. For a = 5 and b = 3 it yields ggt 1, u -1 and v 2, because -1·5 + 2·3 =
	            // 1.
	            erweiterterggt.a = a;
	            erweiterterggt.b = b;
	            erweiterterggt.erwggt();
	            
	            
	            // Ergebnis ausgeben
	            TextView txt_erg0 = (TextView) findViewById(R.id.txt_eea_ggt);
	            txt_erg0.setText(String.valueOf(erweiterterggt.ggt));
	            TextView txt_erg1 = (TextView) findViewById(R.id.txt_eea_a);
	            txt_erg1.setText(String.valueOf(a));
	            TextView txt_erg2 = (TextView) findViewById(R.id.txt_eea_b);
	            txt_erg2.setText(String.valueOf(b));        
	            TextView txt_erg3 = (TextView) findViewById(R.id.txt_eea_u);
	            txt_erg3.setText(String.valueOf(erweiterterggt.u));
	            TextView txt_erg4 = (TextView) findViewById(R.id.txt_eea_v);
	            txt_erg4.setText(String.valueOf(erweiterterggt.v));
            }
        }
    }
	
	
    /**
     * Expands two fractions a/b and c/d to their least common denominator, so 1/4 and 1/6 become
     * 3/12 and 2/12.
     */
    public void onClickBerechnen4(View view)  {


		// Eingabewerte holen
        EditText txt_a = (EditText) findViewById(R.id.edt_bruch1_oben);
        EditText txt_b = (EditText) findViewById(R.id.edt_bruch1_unten);
        EditText txt_c = (EditText) findViewById(R.id.edt_bruch2_oben);
        EditText txt_d = (EditText) findViewById(R.id.edt_bruch2_unten);

        //Kein softkeyboard mehr anzeigen
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txt_a.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(txt_b.getWindowToken(), 0);
        int l_txt_a = txt_a.getText().toString().length();
        int l_txt_b = txt_b.getText().toString().length();
        int l_txt_c = txt_c.getText().toString().length();
        int l_txt_d = txt_d.getText().toString().length();
        
        // Prüfen auf Leerstring
        if (l_txt_a == 0 | l_txt_b == 0 | l_txt_c == 0 | l_txt_d == 0) {
            // Meldung ausgeben
            Context context = getApplicationContext();
            CharSequence text = "";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            toast.setText(getString(R.string.missing_a_b_c_d));
            toast.show();
        } else {
        	// Werte einlesen
            int a, b, c, d;
            try {
                a = (int) Float.parseFloat(txt_a.getText().toString());
                b = (int) Float.parseFloat(txt_b.getText().toString());
                c = (int) Float.parseFloat(txt_c.getText().toString());
                d = (int) Float.parseFloat(txt_d.getText().toString());
            } catch (NumberFormatException e) {
                // Meldung ausgeben
                Context context = getApplicationContext();
                CharSequence text = "";
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(context, text, duration);
                toast.setText(getString(R.string.wrong_values));
                toast.show();
                return;
            }
            
            // Zero denominators are rejected before the lcm is computed, since ggtkgv_berechnen
            // divides by them through a % b and kgv / ggt.
            if (b == 0 | d == 0)
            {    
        	     	
            	// Meldung ausgeben
	            Context context = getApplicationContext();
	            CharSequence text = "";
	            int duration = Toast.LENGTH_SHORT;
	            Toast toast = Toast.makeText(context, text, duration);
	            toast.setText(getString(R.string.null_not_b));
	            toast.show(); 	       	        	
	        } else
            {	
        	
	            int zwi_b=b;
	            int zwi_d=d;
	            // Euclid's loop handles either order, because when a < b the first remainder step
	            // swaps the two; the larger denominator simply goes first.
	            if (b < d) // Der größere Nenner kommt zuerst
	            {
	            	int z;
	            	z = b;
	            	zwi_b = d;
	            	zwi_d = z;
	            }
	            ggtkgv_berechnen.a = zwi_b;
	            ggtkgv_berechnen.b = zwi_d;
	            
	            ggtkgv_berechnen.rechnung();
	            
	            
	            // erw1 and erw2 lift each denominator to the lcm: denominators 4 and 6 give kgv
	            // 12, so erw1 is 3 and erw2 is 2.
	            long erw1 = ggtkgv_berechnen.kgv / b;
	            long erw2 = ggtkgv_berechnen.kgv / d;
	            
	            // Because erw1 and erw2 are long, the int numerators and denominators are promoted
	            // and the products are computed in long.
	            long a_neu = a*erw1;
	            long b_neu = b*erw1;
	            long c_neu = c*erw2;
	            long d_neu = d*erw2;
	            
	            // Ergebnis ausgeben
	            TextView txt_erg1 = (TextView) findViewById(R.id.lcd_erg_a);
	            txt_erg1.setText(String.valueOf(a_neu));
	            TextView txt_erg2 = (TextView) findViewById(R.id.lcd_erg_b);
	            txt_erg2.setText(String.valueOf(b_neu));        
	            TextView txt_erg3 = (TextView) findViewById(R.id.lcd_erg_c);
	            txt_erg3.setText(String.valueOf(c_neu));
	            TextView txt_erg4 = (TextView) findViewById(R.id.lcd_erg_d);
	            txt_erg4.setText(String.valueOf(d_neu));
            }
        }
    }
}
