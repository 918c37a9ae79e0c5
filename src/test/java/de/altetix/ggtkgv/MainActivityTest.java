/*
 * Drives MainActivity inside Robolectric, with a fresh activity built before every test. Each test
 * fills a calculator's EditTexts through calculate, clicks that calculator's button, and then
 * checks the result TextViews or the latest toast. The id arrays give each calculator's input
 * order. Button numbers 1 to 4 pick among the views whose text is the berechnen string, in the
 * order findViewsWithText returns them.
 */
package de.altetix.ggtkgv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private MainActivity activity;

	@Before
	public void start()
	{
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	/** Types the values into the fields, in order, and taps the calculator's button. */
	private void calculate(int button, int[] fields, String... values)
	{
		// Values pair with fields by index, so values needs at least fields.length entries; any
		// extras are ignored.
		for (int i = 0; i < fields.length; i++)
		{
			((EditText) activity.findViewById(fields[i])).setText(values[i]);
		}
		ArrayList<View> buttons = new ArrayList<>();
		// This collects every matching view under the decor view in tree order. The button number
		// is 1-based, so button 1 is buttons.get(0).
		activity.getWindow().getDecorView().findViewsWithText(buttons, activity.getString(R.string.berechnen),
				View.FIND_VIEWS_WITH_TEXT);
		// performClick returns true only when a click listener ran, so a button without a listener
		// fails here.
		assertTrue(buttons.get(button - 1).performClick());
	}

	private String shown(int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertToast(int message)
	{
		// Only the most recent toast is compared, so an earlier toast left by the same test does
		// not interfere.
		assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
	}

	private static final int[] DIV = { R.id.edit_div_mod_a, R.id.edit_div_mod_b };
	private static final int[] LISTE = { R.id.edit_ggt_kgv };
	private static final int[] EEA = { R.id.edit_eea_a, R.id.edit_eea_b };
	private static final int[] BRUCH = { R.id.edt_bruch1_oben, R.id.edt_bruch1_unten, R.id.edt_bruch2_oben,
			R.id.edt_bruch2_unten };

	@Test
	public void startShowsTheCalculatorsUnderTheActionBar()
	{
		// The action bar is looked up by the appcompat id, not by an id from this app's layout.
		Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		assertEquals(activity.getString(R.string.app_name), bar.getTitle());
		assertTrue(activity.findViewById(R.id.edit_ggt_kgv).isShown());
		assertTrue(activity.findViewById(R.id.adView) != null);
	}

	@Test
	public void menuItemClosesTheScreen()
	{
		Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		bar.getMenu().performIdentifierAction(R.id.action_settings, 0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void divisionAndModulo()
	{
		// The expected quotient truncates toward zero (-7/3 gives -2), while the expected
		// remainder 2 is non-negative.
		calculate(1, DIV, "-7", "3");
		assertEquals("-7", shown(R.id.txt_div_a));
		assertEquals("3", shown(R.id.txt_div_b));
		assertEquals("-2", shown(R.id.txt_div_erg));
		assertEquals("-7", shown(R.id.txt_mod_a));
		assertEquals("3", shown(R.id.txt_mod_b));
		assertEquals("2", shown(R.id.txt_mod_erg));
	}

	@Test
	public void divisionChecksInputAndTruncates()
	{
		calculate(1, DIV, "7", "");
		assertToast(R.string.missing_a_b);
		calculate(1, DIV, "7", "0");
		assertToast(R.string.null_not_b);
		// "7.9" is accepted and shown as 7, so the results are 7/2 = 3 and 7 mod 2 = 1.
		calculate(1, DIV, "7.9", "2");
		assertEquals("7", shown(R.id.txt_div_a));
		assertEquals("3", shown(R.id.txt_div_erg));
		assertEquals("1", shown(R.id.txt_mod_erg));
		// With both inputs negative, the expected remainder is still non-negative.
		calculate(1, DIV, "-7", "-3");
		assertEquals("2", shown(R.id.txt_mod_erg));
		calculate(1, DIV, "-", "3");
		assertToast(R.string.wrong_values);
	}

	@Test
	public void ggtAndKgvOfAList()
	{
		// The inputs are shown sorted ascending; lcm(8,12,18) = 72 and gcd = 2.
		calculate(2, LISTE, "18,12,8");
		assertEquals("72", shown(R.id.txt_kgv_erg));
		assertEquals("2", shown(R.id.txt_ggt_erg));
		assertEquals("8,12,18", shown(R.id.txt_kgv_a));
		assertEquals("8,12,18", shown(R.id.txt_ggt_a));
	}

	@Test
	public void ggtAndKgvCheckInputAndKeepTheMagnitude()
	{
		calculate(2, LISTE, "");
		assertToast(R.string.missing_value);
		calculate(2, LISTE, "12");
		assertToast(R.string.missing_values);
		calculate(2, LISTE, "12,0");
		assertToast(R.string.null_not);
		// The reset clears recorded toasts, so showedToast, which matches any toast shown since
		// then, only sees this calculation's toasts.
		ShadowToast.reset();
		calculate(2, LISTE, "12,x");
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.wrong_values)));
		// The sign is dropped: gcd(6,4) = 2 and lcm = 12.
		calculate(2, LISTE, "-6,4");
		assertEquals("2", shown(R.id.txt_ggt_erg));
		assertEquals("12", shown(R.id.txt_kgv_erg));
	}

	@Test
	public void extendedEuclid()
	{
		// Worked check: 240·(-9) + 46·47 = -2160 + 2162 = 2.
		calculate(3, EEA, "240", "46");
		assertEquals("2", shown(R.id.txt_eea_ggt));
		assertEquals("-9", shown(R.id.txt_eea_u));
		assertEquals("47", shown(R.id.txt_eea_v));
	}

	@Test
	public void extendedEuclidChecksInputAndSwaps()
	{
		calculate(3, EEA, "", "46");
		assertToast(R.string.missing_a_b);
		calculate(3, EEA, "0", "46");
		assertToast(R.string.null_not);
		calculate(3, EEA, ".", "46");
		assertToast(R.string.wrong_values);
		// Entering the smaller value first still shows 240 as a and 46 as b, with the same
		// coefficients.
		calculate(3, EEA, "46", "240");
		assertEquals("240", shown(R.id.txt_eea_a));
		assertEquals("46", shown(R.id.txt_eea_b));
		assertEquals("-9", shown(R.id.txt_eea_u));
		assertEquals("47", shown(R.id.txt_eea_v));
	}

	@Test
	public void fractionsToACommonDenominator()
	{
		// With the common denominator 12, 1/4 becomes 3/12 and 1/6 becomes 2/12.
		calculate(4, BRUCH, "1", "4", "1", "6");
		assertEquals("3", shown(R.id.lcd_erg_a));
		assertEquals("12", shown(R.id.lcd_erg_b));
		assertEquals("2", shown(R.id.lcd_erg_c));
		assertEquals("12", shown(R.id.lcd_erg_d));
	}

	@Test
	public void fractionsCheckInput()
	{
		calculate(4, BRUCH, "1", "4", "1", "");
		assertToast(R.string.missing_a_b_c_d);
		calculate(4, BRUCH, "1", "4", "1", "0");
		assertToast(R.string.null_not_b);
		calculate(4, BRUCH, "1", "-", "1", "6");
		assertToast(R.string.wrong_values);
	}
}
