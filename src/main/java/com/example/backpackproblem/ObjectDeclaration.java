package com.example.backpackproblem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

/** Az objektumok elemeit (súly,fontosság) megadó Activity */
/** Ha a felhasználó nem számot ad meg, akkor egy AlertDialog */
/** érkezik visszajelzésként. Az jelzi a Megoldás gomb lenyomása */
/** után, ha van hibás adat, hogy meg kell adni a mezőket. */

public class ObjectDeclaration extends Activity {
	
	/**
	 * Arrays are indexed from 1 to objects; slot 0 is never written, hence the size objects+1.
	 * Static initializers run only once per process, so onCreate reassigns all four fields from
	 * the current SelectAttributes values; otherwise a second round would reuse the first sizes.
	 */
	public static int [] suly = new int[SelectAttributes.objects+1];
	public static int [] fontossag = new int[SelectAttributes.objects+1];
	public static int targyak_szama = SelectAttributes.objects;
	public static int ossz_suly = SelectAttributes.sumweight;
	//Eredmény tárolására
	public static boolean [] megoldas;
	//Hiba jelzése
	public int error = 0;
	//Segédtömbök ahova a táblázat nézetei kerülnek
	TableRow[] row = new TableRow[SelectAttributes.objects+1];
	/**
	 * Sized when this activity object is constructed, which happens after SelectAttributes has
	 * stored objects; the same 1-based indexing applies.
	 */
	TextView[] text = new TextView[SelectAttributes.objects+1];
	EditText[] suly_edittext = new EditText[SelectAttributes.objects+1];
	EditText[] fontossag_edittext = new EditText[SelectAttributes.objects+1];
	
	//Hibaüzenet ha szöveget adunk meg, ahol szám kell
	public void alertDialog(){
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        // set the message to display
        alertbox.setMessage("Hiba: Csak számokat adhatsz meg!");
        // set a neutral button and create a listener
        alertbox.setNeutralButton("Újra", new DialogInterface.OnClickListener() {
            // do something when the button is clicked     
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Toast.makeText(getApplicationContext(), "Megnyomtad az újra gombot", Toast.LENGTH_LONG).show();
            // Restarts this screen with the same intent: every typed value is lost and onCreate
            // rebuilds the table from the static values.
            finish();
            startActivity(getIntent());
        }
        });
        alertbox.show();
 }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_object_declaration);
		//A statikus adatok igazítása az aktuálisan megadott értékekhez
		suly = new int[SelectAttributes.objects+1];
		fontossag = new int[SelectAttributes.objects+1];
		targyak_szama = SelectAttributes.objects;
		ossz_suly = SelectAttributes.sumweight;
		// ScrollView létrehozása
		final ScrollView scrollView = new ScrollView(this);
		// szöveg tárolására szolgáló LinearLayout létrehozása
		final LinearLayout layout1 = new LinearLayout(this);
		layout1.setOrientation(LinearLayout.VERTICAL);
		// LinearLayout hozzáadása a ScrollView-hoz
		scrollView.addView(layout1);
		// Szöveg módosítása
		final TextView textview1 = new TextView(this);
		textview1.setText(SelectAttributes.objects+" tárgyad van összesen.");
		// Ez rögzíti a szöveget középre
		textview1.setGravity(Gravity.CENTER);
		textview1.setPadding(0, 10, 0, 10);
		layout1.addView(textview1);
		//Szöveg módosítása
		final TextView textview2 = new TextView(this);
		textview2.setText(SelectAttributes.sumweight+" a hátizsákod kapacitása.");
		//Ez rögzíti a szöveget középre
		textview2.setGravity(Gravity.CENTER);
		textview2.setPadding(0, 10, 0, 10);
		layout1.addView(textview2);
		//Táblázat készítése
		TableLayout TableLayout1= new TableLayout(this);
		//Teljes szélességgel rendelkezzen
		TableLayout1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
		//Minden oszlop ugyan olyan szélességű legyen
		TableLayout1.setStretchAllColumns(true);
		//Táblázat első sorának elkészítése(kezdő oszlop)
		TableRow row1 = new TableRow(this);
		TextView t1 = new TextView(this);
		t1.setText("Sorszám");
		t1.setGravity(Gravity.CENTER);
		TextView t2 = new TextView(this);
		t2.setText("Súly");
		t2.setGravity(Gravity.CENTER);
		TextView t3 = new TextView(this);
		t3.setText("Fontosság");
		t3.setGravity(Gravity.CENTER);
		row1.addView(t1);
		row1.addView(t2);
		row1.addView(t3);
		row1.setPadding(0, 10, 0, 10);
		TableLayout1.addView(row1);
		//Táblázat elkészítése
		for(int i=1;i<=SelectAttributes.objects;i++){
			// The views of row i are kept at index i so the click handler reads back the matching
			// weight and importance.
			row[i] = new TableRow(this);
			row[i].setPadding(0, 10, 0, 10);
			text[i] = new TextView(this);
			text[i].setText(i+".");
			text[i].setGravity(Gravity.CENTER);
			suly_edittext[i] = new EditText(this);
			fontossag_edittext[i] = new EditText(this);
			//Csak számot adhatnak meg a felhasználók
			suly_edittext[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			fontossag_edittext[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			row[i].addView(text[i]);
			row[i].addView(suly_edittext[i]);
			row[i].addView(fontossag_edittext[i]);
			//Táblázat hozzáadása
			TableLayout1.addView(row[i]);
		}
		layout1.addView(TableLayout1);
		//Gomb elhelyezése a felületen a megodlás számolására
		Button button1 = new Button(this);
		button1.setText("Megoldás");
		// All rows are parsed first; only if none failed is the solver run, and its result is
		// stored in megoldas before SolverActivity is started.
		button1.setOnClickListener(new View.OnClickListener() {
			//Gombnyomás hatására futó kód
			@Override
			public void onClick(View v) {
				// An empty field or a number outside the int range also throws
				// NumberFormatException. If the weight parses but the importance fails, the new
				// weight stays in suly. Every failing row shows its own dialog. Each press starts
				// with error at 0, so fixed fields are solved even after the dialog is dismissed.
				error = 0;
				for(int i=1; i<=SelectAttributes.objects;i++){
					try {
						//Beolvassa a felhlasználók által megadott adatokat
						suly[i]= Integer.parseInt(suly_edittext[i].getText().toString());
						fontossag[i]= Integer.parseInt(fontossag_edittext[i].getText().toString());
					}
					//Ha valahol szöveget adnak meg, akkor hibaüzenetet ad vissza
					catch (NumberFormatException e) {
						//hiba lesz, és ez adja nekünk vissza
						error = 1;
						//hibaüzenet
						alertDialog();
						
					}
				}
				//Ha hiba volt, akkor ne történjen semmi
				if(error == 1){}
				else{
				//Számolás elkezdődik a SolverActivity-ből
				megoldas = SolverActivity.Megold(ossz_suly, targyak_szama, suly, fontossag);
				//megjelenítjük az eredmény ablakot
				Intent intent = new Intent(ObjectDeclaration.this, SolverActivity.class);
				//Elindítjuk az ablakot.
				startActivity(intent);
				}
			}
		});
		layout1.addView(button1);
		// megjeleníti a ScrollView-t
		setContentView(scrollView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.object_declaration, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
}
