package com.example.backpackproblem;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** A segítséget megjelenítő Activity, ahol egyenlőre csak a feladat */
/** ismertetése szerepel */

public class HelpActivity extends Activity {
	
	  /**
	   * Builds the help screen in code; the text is set directly here rather than loaded from
	   * resources.
	   */
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // This layout is shown only until the ScrollView is set at the end of this method, which
	    // replaces it.
	    setContentView(R.layout.activity_help);
	    // ScrollView létrehozása
	    final ScrollView scrollView = new ScrollView(this);
	    // szöveg tárolására szolgáló LinearLayout létrehozása
	    final LinearLayout layout = new LinearLayout(this);
	    // Vertical so views added later stack under the text; the ScrollView holds this single
	    // child.
	    layout.setOrientation(LinearLayout.VERTICAL);
	    // LinearLayout hozzáadása a ScrollView-hoz
	    scrollView.addView(layout);
	    // Szöveg módosítása
	    final TextView textview1 = new TextView(this);
	    textview1.setText("\n\tSúgó!\n\n"	+ "Ezt a programot készítette: Minta Elek.\n\n"
	    		+ "\tEz a program az Optimalizálás alkalmazásai című kurzusra készült,"
	    		+ " a hátizsák feladat"
				+ "Androidos környezetben való bemutatására."
				+ " A programban lehetőség van interaktívan megadni a feladatot,"
				+ "majd azt a program kiértékeli."
				+ " Az új feladat megadása végigvezeti a felhasználót a programon,"
				+ " és bekéri tőle az adatokat,"
				+ "majd ez alapján elvégzi a feladatot.\n\n"
				+ "\tA hátizsák feladat: A probléma felvetése az az, hogy adott egy hátizsákunk,"
				+ " amely adott kapacitással bír."
				+ " A feladat részét képezik még a tárgyak, súly és fontosság értékekkel,"
				+ " melyek a rendelkezésünkre állnak."
				+ "A probléma megoldása, hogy úgy válasszuk meg a hátizsákba kerülő tárgyakat,"
				+ " hogy minél jobban megtöltsük a hátizsákot, "
				+ "de a tárgyak összesített fontossága maximális legyen.");
	    // beállítja a szöveg körüli belső margót
	    textview1.setPadding(10, 10, 10, 10);
	    // hozzáadja a layerhez (rétegese tartalmazhat layer-eket és textview-kat)
	    layout.addView(textview1);
	    // megjeleníti a ScrollView-t
	    setContentView(scrollView);
	  }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.help, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            // Up returns to the parent activity declared for this one, within the same task.
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	        default:
	            // Any other item falls through to the default handling.
	            return super.onOptionsItemSelected(item);
	    }
	}
	
}
