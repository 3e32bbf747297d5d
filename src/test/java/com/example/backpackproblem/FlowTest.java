/*
 * Robolectric tests that walk the screens as a user would. The helpers gather every TextView under
 * the content view in layout order, type into the EditTexts in that order, click views found by
 * their text, and check which activity was started next. The task's size lives in the static
 * fields SelectAttributes.objects and SelectAttributes.sumweight, so tests set them before opening
 * ObjectDeclaration. solve chains ObjectDeclaration into SolverActivity by handing the started
 * intent to the new screen, and SolverTest reuses these helpers.
 */
package com.example.backpackproblem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's screens, driven as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

	/**
	 * Walks depth first with each parent before its children, so the list follows layout order.
	 * EditText is a TextView, so input fields are included, and fill depends on this order.
	 */
	static List<TextView> texts(View view, List<TextView> out) {
		if (view instanceof TextView) out.add((TextView) view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
		return out;
	}

	static List<TextView> texts(Activity activity) {
		// Starting at android.R.id.content skips the window decoration and action bar, leaving
		// only the activity's own layout.
		return texts(activity.findViewById(android.R.id.content), new ArrayList<TextView>());
	}

	static TextView find(Activity activity, String text) {
		for (TextView view : texts(activity))
			if (view.getText().toString().equals(text)) return view;
		// fail throws AssertionError, so the null return is never reached. When several views
		// match, the first in layout order wins.
		fail("no view shows " + text);
		return null;
	}

	/** Types the values into the screen's fields in order, then presses the button. */
	static void fill(Activity activity, String button, String... values) {
		// Takes one value per EditText. Fewer values than fields throws
		// ArrayIndexOutOfBoundsException, and extra values are ignored.
		int i = 0;
		for (TextView view : texts(activity))
			if (view instanceof EditText) view.setText(values[i++]);
		find(activity, button).performClick();
	}

	static Intent started(Activity activity, Class<?> type) {
		// Robolectric pops the queued intent, so each call checks the next start. If nothing was
		// started, the getComponent call fails.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Enters the items (weight, importance pairs) on ObjectDeclaration and opens the result. */
	static SolverActivity solve(int capacity, String... items) {
		// Values come in weight, importance pairs, so six strings mean three items.
		SelectAttributes.objects = items.length / 2;
		SelectAttributes.sumweight = capacity;
		ObjectDeclaration declaration = Robolectric.setupActivity(ObjectDeclaration.class);
		fill(declaration, "Megoldás", items);
		Intent intent = started(declaration, SolverActivity.class);
		// The solver gets the exact intent ObjectDeclaration started, with whatever it carried.
		return Robolectric.buildActivity(SolverActivity.class, intent).setup().get();
	}

	@Test
	public void startScreenOpensNewTaskAndHelp() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		find(main, "Új feladat").performClick();
		started(main, SelectAttributes.class);
		find(main, "Súgó").performClick();
		started(main, HelpActivity.class);
	}

	@Test
	public void attributesOpenObjectDeclaration() {
		SelectAttributes select = Robolectric.setupActivity(SelectAttributes.class);
		fill(select, "Tovább", "3", "5");
		started(select, ObjectDeclaration.class);
		assertEquals(3, SelectAttributes.objects);
		assertEquals(5, SelectAttributes.sumweight);
		ObjectDeclaration declaration = Robolectric.setupActivity(ObjectDeclaration.class);
		assertTrue(find(declaration, "3 tárgyad van összesen.") != null);
		// Three items with a weight and an importance field each give 6 EditTexts.
		assertEquals(6, texts(declaration).stream().filter(v -> v instanceof EditText).count());
	}

	@Test
	public void nonNumberAttributeShowsDialogAndRestarts() {
		SelectAttributes select = Robolectric.setupActivity(SelectAttributes.class);
		// The empty capacity is not a number, so nothing may start.
		fill(select, "Tovább", "3", "");
		assertNull(shadowOf(select).getNextStartedActivity());
		assertEquals("Hiba: Csak számokat adhatsz meg!", dialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// The button's handler runs through the main looper, so idle is needed before the finish
		// and the restart can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(select.isFinishing());
		started(select, SelectAttributes.class);
	}

	@Test
	public void emptyItemFieldShowsDialogAndFixedFieldsSolve() {
		SelectAttributes.objects = 2;
		SelectAttributes.sumweight = 4;
		ObjectDeclaration declaration = Robolectric.setupActivity(ObjectDeclaration.class);
		fill(declaration, "Megoldás", "1", "2", "3", "");
		assertNull(shadowOf(declaration).getNextStartedActivity());
		assertEquals("Hiba: Csak számokat adhatsz meg!", dialogMessage());
		// Cancelling the dialog leaves the same screen, whose fields the next fill overwrites.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		fill(declaration, "Megoldás", "1", "2", "3", "4");
		started(declaration, SolverActivity.class);
	}

	@Test
	public void solutionAndTableAreShownAndExplained() {
		// Capacity 5 with items (2,3), (3,4) and (4,5): items 1 and 2 weigh 5 and give 7, which
		// beats any other set that fits.
		SolverActivity solver = solve(5, "2", "3", "3", "4", "4", "5");
		assertTrue(find(solver, "\tTárgyak sorszáma, amelyeket viszed: 1. 2. ") != null);
		assertTrue(find(solver, "\tA tárgyaid összfontossága: 7") != null);
		StringBuilder table = new StringBuilder();
		for (TextView view : texts(solver))
			if (view.getParent() instanceof android.widget.TableRow) table.append(view.getText()).append(' ');
		// Each row holds a label and then the best total for capacities 1 to 5. Row 2 reaches 4 at
		// capacity 3 with item 2 alone and 3+4=7 at capacity 5. Row 3 adds 5 at capacity 4 but
		// keeps 7.
		assertEquals("1. tárgy 0 3 3 3 3 2. tárgy 0 3 4 4 7 3. tárgy 0 3 4 5 7 ", table.toString());
		find(solver, "1. tárgy").performClick();
		// Item 1 is in the solution and item 3 is not, so their explanations name different
		// colours.
		assertTrue(dialogMessage().contains("sárga"));
		find(solver, "3. tárgy").performClick();
		assertTrue(dialogMessage().contains("fehér"));
	}

	@Test
	public void helpShowsItsText() {
		HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
		assertTrue(texts(help).get(0).getText().toString().contains("A hátizsák feladat:"));
	}

	@Test
	public void everyScreenHasItsMenuAndGoesUpToItsParent() {
		// Zero sizes keep the screens built here from using a task left over from other tests.
		SelectAttributes.objects = 0;
		SelectAttributes.sumweight = 0;
		Class<?>[][] parents = { { MainActivity.class, null }, { SelectAttributes.class, MainActivity.class },
				{ ObjectDeclaration.class, SelectAttributes.class }, { SolverActivity.class, ObjectDeclaration.class },
				{ HelpActivity.class, MainActivity.class } };
		for (Class<?>[] pair : parents) {
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.setupActivity((Class<? extends Activity>) pair[0]);
			RoboMenu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals("Beállítások", menu.findItem(R.id.action_settings).getTitle().toString());
			// MainActivity has no parent, so only its menu is checked.
			if (pair[1] == null) continue;
			shadowOf(activity).clickMenuItem(android.R.id.home);
			started(activity, pair[1]);
			assertTrue(activity.isFinishing());
		}
	}
}
