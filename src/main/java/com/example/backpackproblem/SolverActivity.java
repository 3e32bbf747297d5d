/*
 * Solves a 0/1 knapsack problem with a dynamic-programming table and shows both the chosen items
 * and the whole table on screen. Megold fills the table, copies it into the static Optimalis for
 * display, and backtracks to mark the chosen items. onCreate reads item weights, importances and
 * chosen flags from ObjectDeclaration and the sizes from SelectAttributes, then builds a
 * scrollable grid from Optimalis, so Megold must have run for the current sizes before the
 * activity opens. Clicks on the item labels and on the cells open dialogs that explain how each
 * value arose.
 */
package com.example.backpackproblem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class SolverActivity extends Activity {
	/**
	 * Chosen item numbers joined as "1. 3. " by onCreate; as an instance field it starts empty for
	 * each new activity instance.
	 */
	public String kiiratas="";
	
	/**
	 * The table shown on screen; Megold sizes it anew from the current SelectAttributes values
	 * before each copy, so a later, larger task fits too.
	 */
	public static int[][] Optimalis = new int[SelectAttributes.sumweight+1][SelectAttributes.objects+1];

	/**
	 * Sized when each activity instance is created, so the rows follow the item count current at
	 * that moment; index 0 is never filled.
	 */
	TableRow[] row = new TableRow[SelectAttributes.objects+1];
	TextView[] text = new TextView[SelectAttributes.objects+1];
	TextView[] text_2 = new TextView[SelectAttributes.sumweight+1];
	int index_i=1,index_x=1;
	/**
	 * Sum of importances of the chosen items; cells equal to this value are painted red and get
	 * their own dialog text.
	 */
	public int ossz_fontossag=0;
	
	/**
	 * Arrays are 1-based, with item i at index i, and column 0 of Opt is the empty item set, which
	 * Java leaves at zero. Example: weights {2,3}, importances {3,4}, capacity 5 gives Opt[5][1]=3
	 * and Opt[5][2]=max(3, Opt[2][1]+4)=7.
	 */
	public static boolean[] Megold(int ossz_suly,int targyak_szama,int[] suly,int[] fontossag){
		// Zeroing slot 0 lets the backtrack read suly[j+1] and index both arrays without an
		// unused-entry check.
		suly[0] = 0;
		fontossag[0] = 0;
		int[][] Opt = new int[ossz_suly+1][targyak_szama+1];  // Opt[x][i]: az első i tárgyból x kapacitással elérhető legnagyobb fontosság
		int j,x;
		for(int i=1;i<=targyak_szama;i++)
			for(x=0;x<=ossz_suly;x++)
			{
				// Default case: skip item i and keep the best value for the same capacity without
				// it.
				Opt[x][i] = Opt[x][i-1];
				// Take item i only if it fits; the value is then the best for the leftover
				// capacity x-suly[i] using earlier items, plus its importance.
				if(suly[i]<=x) 
					if(Opt[x][i]<Opt[x-suly[i]][i-1]+fontossag[i])
						Opt[x][i] = Opt[x-suly[i]][i-1]+fontossag[i];				
			}
			
			// Reallocated on each call so the static table matches the current SelectAttributes
			// sizes rather than those at class load.
			Optimalis = new int[SelectAttributes.sumweight+1][SelectAttributes.objects+1];
			for(int i=1;i<=SelectAttributes.objects;i++) 	// a táblázat másolata a megjelenítéshez
				for(int y=0;y<=SelectAttributes.sumweight;y++){
					Optimalis[y][i] = Opt[y][i];
				}
	
			// Index 0 stays false; only indices 1 to targyak_szama can be set.
			boolean[] Megoldas = new boolean[targyak_szama+1];
			j=targyak_szama;
			x=ossz_suly;
			while(Opt[x][j]>0) // visszakövetés, amíg a maradék kapacitáshoz pozitív fontosság tartozik
			{
				// Walks left while the value came unchanged from the previous column, which means
				// item j was skipped. With the example above, j=2 and x=5 stop at once because 7
				// differs from 3.
				for(; (j>=1) && (Opt[x][j]==Opt[x][j-1]); j--);
				Megoldas[j] = true;
				j--;
				// j was already decremented, so j+1 is the item just marked. In the example, x
				// goes from 5 to 2, then item 1 is marked and x reaches 0, which ends the loop
				// with items 1 and 2 chosen.
				x -=suly[j+1];
			}
				
	            return Megoldas;
	}
	
	/**
	 * Shows a message whose OK button finishes this activity and starts it again with the same
	 * intent, so the screen is rebuilt from the static data.
	 */
	public void alertDialog(String msg)
	{
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setMessage(msg);
		alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				startActivity(getIntent());
			}		
		});
		alertbox.show();
	}
	
    @SuppressLint("DrawAllocation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaced later by the programmatic ScrollView; only the last setContentView takes
        // effect.
        setContentView(R.layout.activity_solver);

        ScrollView sv = new ScrollView(this);

        HorizontalScrollView hsv = new HorizontalScrollView(this);

        LinearLayout l1 = new LinearLayout(this);
        l1.setOrientation(LinearLayout.VERTICAL);
     
        // Nesting the horizontal scroller inside the vertical one lets the table scroll both ways
        // when there are many capacity columns.
        hsv.addView(l1,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        sv.addView(hsv,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // The chosen items come from ObjectDeclaration.megoldas, not from a call to Megold here.
        for(int i=1;i<=SelectAttributes.objects;i++){
        	if(ObjectDeclaration.megoldas[i]){
        		kiiratas+=i+". ";	
        		ossz_fontossag += ObjectDeclaration.fontossag[i];
        	}
        }

        TextView tv = new TextView(this);
        tv.setText("	Tárgyak sorszáma, amelyeket viszed: "+kiiratas);
        tv.setPadding(0, 10, 0, 10);
        l1.addView(tv);
        
        TextView tv2 = new TextView(this);
        tv2.setText("	A tárgyaid összfontossága: "+ossz_fontossag);
        tv2.setPadding(0, 10, 0, 10);
        l1.addView(tv2);
        
        TextView textview1 = new TextView(this);
        textview1.setText("	A táblázat egyes celláira kattintva előugrik egy\n ablak,amely információt közöl az algoritmusnak\n  az adott cellára vonatkozó tulajdonságáról.\n A táblázat sorai reprezentálják a tárgyakat,\n az oszlopok pedig a hátizsák kapacitás egységeit.\n");
        textview1.setPadding(0, 10, 0, 0);
        l1.addView(textview1);
        
        TextView textview2 = new TextView(this);
        textview2.setText("Az algoritmust reprezentáló táblázat:");
        textview2.setPadding(0, 0, 0, 10);
        l1.addView(textview2);

        TableLayout tablelayout = new TableLayout(this);
        tablelayout.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tablelayout.setShrinkAllColumns(false);
        tablelayout.setStretchAllColumns(true);
        tablelayout.setPadding(20, 20, 20, 20);
        
         for(int i=1;i<=SelectAttributes.objects;i++){
        	
             row[i] = new TableRow(this);
             row[i].setPadding(0,10,0,10);
             text[i] = new TextView(this);
             text[i].setText(i+". tárgy");
             text[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
             
             if(ObjectDeclaration.megoldas[i]){   // Ha a tárgy szerepelt az optimális megoldásban
            	text[i].setBackgroundColor(Color.YELLOW);
            	text[i].setOnClickListener(sorszamOszlopbanOnClick(i,true));
             }else{
            	text[i].setOnClickListener(sorszamOszlopbanOnClick(i,false));
             }
             if(ObjectDeclaration.suly[i]>SelectAttributes.sumweight){  // Ha a tárgy súlya nagyobb, mint a táska kapacitása, azaz nem fér be a hátizsákba, szürkével jelöljük
            	text[i].setBackgroundColor(Color.GRAY);
            	// Runs after the yellow branch, so an item too heavy for the bag shows gray and
            	// the non-chosen dialog even if it is marked as chosen.
            	text[i].setOnClickListener(sorszamOszlopbanOnClick(i,false));
             }
            
            row[i].addView(text[i]);
            
            // Column 0 is left out because every capacity-0 cell is zero.
            for(int x=1;x<=SelectAttributes.sumweight; x++) // x a hátizsák kapacitásegysége; a cella az eddig pakolt tárgyak összfontossága
            {	
            	text_2[x] = new TextView(this);
            	// Cell (item i, capacity x) reads Optimalis[x][i], so the screen shows the table
            	// transposed relative to its storage.
            	text_2[x].setText(Integer.toString(Optimalis[x][i]));
                text_2[x].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                text_2[x].setPadding(6, 2, 6, 2);
                
                text_2[x].setOnClickListener(matrixbanOnClick(i,x));
                
                if(Optimalis[x][i]==ossz_fontossag) text_2[x].setBackgroundColor(Color.RED); // Ha a cella értéke eléri az összfontosságot, piros a háttere
                row[i].addView(text_2[x]);
            }
            tablelayout.addView(row[i]);          
        }

		l1.addView(tablelayout);		
		setContentView(sv);
	}
	
	/**
	 * The gray and white explanations are told apart by comparing the item's weight with the
	 * capacity again, because the flag only records whether the item was chosen.
	 */
	View.OnClickListener sorszamOszlopbanOnClick(final int index,final boolean visszuk){
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(visszuk) 
					alertDialog("A(z) "+index+". tárgy sorszámának háttere azért sárga, mert ez a tárgy szerepel az optimális megoldásban "+ObjectDeclaration.fontossag[index]+" fontosság egységgel!");
				else{
					if(ObjectDeclaration.suly[index]<=SelectAttributes.sumweight)
						alertDialog("A(z) "+index+".  tárgy sorszámának háttere azért fehér, mert a tárgy nem szerepel az optimális megoldásban!");
					else{ // ha a tárgy súlya nagyobb tehát mint a táska mérete
						alertDialog("A(z) "+index+".  tárgy sorszámának háttere azért szürke, mert a tárgy súlya: "+ObjectDeclaration.suly[index]+" egység, de a táska kapacitása: "+SelectAttributes.sumweight+" egység, tehát a tárgy eleve bele sem fér a hátizsákba!");
					}
				}
			}
		};
	}
			
	/**
	 * Explanations are checked in order: zero value, value unchanged from the previous item, value
	 * equal to the overall best, and otherwise the item was added.
	 */
	View.OnClickListener matrixbanOnClick(final int index_i,final int index_x){
		
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {              
                if(Optimalis[index_x][index_i]==0) alertDialog("A(z) "+index_i+", "+index_x+" elemre kattintottál! Az aktuális tárgy súlya: "+ObjectDeclaration.suly[index_i]+", de még csak az "+index_x+" súlyegységnél vagy, ezért a tárgy még nem fér bele a hátizsákba. Így az aktuális fontosság "+Optimalis[index_x][index_i]+" egység lesz.");
                else if((index_i-1)>=0){
                	if(Optimalis[index_x][index_i]==Optimalis[index_x][index_i-1]) alertDialog("A(z) "+index_i+", "+index_x+" elemre kattintottál! Mivel az aktuálisan bepakolt tárgyak súlya és a következő tárgy súlya már meghaladná a hátizsák kapacitását, vagy ha nem haladják meg a kellő súlyegységet, hogy ezek a tárgyak beleférjenek, akkor ezért az új tárgyat NEM tesszük a hátizsákba, így megmarad az előző tárgy(ak) által kiszámított fontosság értéke: "+Optimalis[index_x][index_i]+" egység.");
                	else if(Optimalis[index_x][index_i]==ossz_fontossag) alertDialog("Ez az elérhető maximális fontosság, melynek értéke: "+ossz_fontossag+" egység,ezért a mező háttere piros!");
                	else{
	                	// This branch is reached only when the value differs from the previous
	                	// column, so the item was taken and its weight is at most index_x, keeping
	                	// the row index non-negative; the sum equals the cell's own value.
	                	int aktualisOssz_fontossag = Optimalis[index_x-ObjectDeclaration.suly[index_i]][index_i-1]+ObjectDeclaration.fontossag[index_i];
	                	alertDialog("A(z) "+index_i+", "+index_x+" elemre kattintottál!A tárgy súlya: "+ObjectDeclaration.suly[index_i]+" és Te a  "+index_x+". súlyegységnél jársz, tehát a tárgy már belefér a táskába. Megnézzük, hogy az előző aktuális "+Optimalis[index_x][index_i-1]+" értékű fontosság növelhető-e azzal, hogy egy újabb tárgyat rakunk a táskába, ameddig azok beleférnek. Az új tárgy belefért a táskába, ezért az összfontosság a következőre módosult: "+aktualisOssz_fontossag+".");
                	}
				}					
			}
		};
	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.solver, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the action-bar up button, which returns to this activity's parent.
        switch (item.getItemId()) {
        case android.R.id.home:
            NavUtils.navigateUpFromSameTask(this);
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
}
