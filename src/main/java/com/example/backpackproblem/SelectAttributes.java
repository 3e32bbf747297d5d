package com.example.backpackproblem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/** Itt történik a tárgyak számának és hátizsákba fér összsúly*/
/** lekérdezése. Ha a felhasználó nem számot ad meg, akkor egy AlertDialog */
/** érkezik visszajelzésként. */

public class SelectAttributes extends Activity {
	
	/**
	 * Static so ObjectDeclaration can read them when it is created; they stay 0 until the Tovább
	 * button parses input.
	 */
	public static int objects = 0;
	public static int sumweight = 0;
	
	//AlertDialog szolgál visszajelzésként
	//Ha nem számokat adunk meg akkor
	//újraindítja az ablakot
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
            // Restarts this screen with the same intent, clearing both fields; objects may already
            // hold a new value from the failed click.
            finish();
            startActivity(getIntent());
        }
        });
        alertbox.show();
 }
	
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_select_attributes);
	    // szöveg tárolására szolgáló LinearLayout létrehozása
	    final LinearLayout layout = new LinearLayout(this);
	    layout.setOrientation(LinearLayout.VERTICAL);
	    // Szöveg módosítása
	    final TextView textview1 = new TextView(this);
	    textview1.setText("Add meg a tárgyak számát!");
	    // beállítja a szöveg körüli belső margót
	    textview1.setPadding(10, 10, 10, 10);
	    // hozzáadja a layerhez (rétegese tartalmazhat layer-eket és textview-kat)
	    layout.addView(textview1);
	    final EditText edittext1 = new EditText(this);
		edittext1.setPadding(10, 10, 10, 10);
		layout.addView(edittext1);
		// The text is read only when the button is pressed, so an empty field can still reach the
		// parse below.
		edittext1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		 // Szöveg módosítása
	    final TextView textview2 = new TextView(this);
	    textview2.setText("Add meg a hátizsák összsúlyát!");
	    // beállítja a szöveg körüli belső margót
	    textview2.setPadding(10, 10, 10, 10);
	    // hozzáadja a layerhez (rétegese tartalmazhat layer-eket és textview-kat)
	    layout.addView(textview2);
	    final EditText edittext2 = new EditText(this);
		edittext2.setPadding(10, 10, 10, 10);
		layout.addView(edittext2);
		edittext2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		//Gomb elhelyezése a felületen a továbblépésre
		Button button1 = new Button(this);
		button1.setText("Tovább");
		button1.setPadding(10, 10, 10, 10);
		//OnClick gombnyomás hatására történik
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//Intent szabályozza aktitivitás tevékenységét
				//2 paraméter kell hozzá (aktuális ablka, aztán ide navigál)
				Intent intent = new Intent(SelectAttributes.this,ObjectDeclaration.class);
				//ez azért kell, hogy át tudjuk adni az adatokat a következő ablaknak
				//ha szöveget adk meg a user akkor elkapjuk az exceptiont,
				//meghívjuk hibáért a visszajelzést..alertDialog-ot és utánna újra indítjuk az aktivitást.
				try {
					// objects is assigned before sumweight is parsed, so when only the capacity
					// fails, objects already holds the new count. Empty input or a value beyond
					// the int range also throws NumberFormatException. The next screen starts only
					// after both parse; 0 objects passes and gives a table with no rows.
					objects = Integer.parseInt(edittext1.getText().toString());
					sumweight = Integer.parseInt(edittext2.getText().toString());
					//majd lefuttatjuk
					startActivity(intent);
				}
				//Ha valahol szöveget adnak meg, akkor hibaüzenetet ad vissza
				catch (NumberFormatException e) {
					//hibaüzenet
					alertDialog();
					
				}
			}
		});
		layout.addView(button1);
	    // megjeleníti a LinearLayout-ot
	    setContentView(layout);
	  }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.select_attributes, menu);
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
