/*
 * Shows the start screen, whose two button handlers each take the clicked View and start another
 * screen: ujFeladat opens SelectAttributes for the task's size and sugo opens HelpActivity.
 */
package com.example.backpackproblem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

/** A program kezdőképernyője: innen indul az új feladat megadása */
/** és innen érhető el a súgó */

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	//Az Új feladat gomb: a tárgyak számának és a kapacitásnak a megadása
	public void ujFeladat(View view) {
		startActivity(new Intent(this, SelectAttributes.class));
	}

	//A Súgó gomb
	public void sugo(View view) {
		startActivity(new Intent(this, HelpActivity.class));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true keeps the inflated menu shown; FlowTest expects its Beállítások item on
		// every screen.
		return true;
	}

}
