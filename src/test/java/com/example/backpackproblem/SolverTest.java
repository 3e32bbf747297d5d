/*
 * Tests SolverActivity.Megold on arrays whose index 0 is a placeholder, checking both the chosen
 * items and the Optimalis table, then checks the solver screen's colours and cell explanations
 * through the FlowTest helpers.
 */
package com.example.backpackproblem;

import static com.example.backpackproblem.FlowTest.dialogMessage;
import static com.example.backpackproblem.FlowTest.find;
import static com.example.backpackproblem.FlowTest.solve;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.widget.TableLayout;
import android.widget.TableRow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SolverActivity.Megold and the explanations of its table. */
@RunWith(RobolectricTestRunner.class)
public class SolverTest {

	/** Calls Megold as ObjectDeclaration does, with the task's size in SelectAttributes. */
	static boolean[] megold(int capacity, int[] weights, int[] importances) {
		// The placeholder at index 0 makes the item count one less than the array length. The
		// static size is set first, as the screens do before Megold runs.
		SelectAttributes.objects = weights.length - 1;
		SelectAttributes.sumweight = capacity;
		return SolverActivity.Megold(capacity, weights.length - 1, weights, importances);
	}

	@Test
	public void megoldBeatsGreedyByImportance() {
		// Greedy takes item 1 (10) and then nothing fits; items 2 and 3 give 14.
		boolean[] taken = megold(6, new int[] { 0, 5, 3, 3 }, new int[] { 0, 10, 7, 7 });
		assertArrayEquals(new boolean[] { false, false, true, true }, taken);
		// Optimalis[capacity][item count] holds the best total, here 7+7.
		assertEquals(14, SolverActivity.Optimalis[6][3]);
	}

	@Test
	public void secondLargerTaskInOneRunIsSolvedToo() {
		// At capacity 3 only one item fits, and item 2 (5) beats item 1 (3).
		assertArrayEquals(new boolean[] { false, false, true }, megold(3, new int[] { 0, 2, 3 }, new int[] { 0, 3, 5 }));
		assertEquals(5, SolverActivity.Optimalis[3][2]);
		// A larger second task in the same run must still fill Optimalis up to [6][3]. Items 1 and
		// 3 weigh 6 and give 8, while items 2 and 3 weigh 7.
		boolean[] second = megold(6, new int[] { 0, 2, 3, 4 }, new int[] { 0, 3, 4, 5 });
		assertArrayEquals(new boolean[] { false, true, false, true }, second);
		assertEquals(8, SolverActivity.Optimalis[6][3]);
	}

	@Test
	public void tooHeavyItemIsGrayAndExplained() {
		// Item 1 weighs 5, more than the capacity 3, so only item 2 is taken.
		SolverActivity solver = solve(3, "5", "9", "2", "1");
		assertTrue(find(solver, "\tTárgyak sorszáma, amelyeket viszed: 2. ") != null);
		assertEquals(Color.GRAY, ((ColorDrawable) find(solver, "1. tárgy").getBackground()).getColor());
		find(solver, "1. tárgy").performClick();
		assertTrue(dialogMessage().contains("szürke"));
	}

	@Test
	public void cellsExplainHowTheyWereReached() {
		SolverActivity solver = solve(5, "2", "3", "3", "4", "4", "5");
		// The label's parent is its TableRow, whose parent is the table.
		TableLayout table = (TableLayout) find(solver, "1. tárgy").getParent().getParent();
		// Each entry holds the item row, the child index in that row (0 is the label, so the index
		// is the capacity), and text its dialog must contain. For example, item 1 weighs 2 and so
		// cannot fit at capacity 1.
		String[][] expected = { { "1", "1", "még nem fér bele" }, { "3", "5", "NEM tesszük" },
				{ "2", "5", "maximális" }, { "2", "3", "módosult: 4." } };
		for (String[] cell : expected) {
			// Rows are indexed from 0 with no header row, so item n is child n-1.
			TableRow row = (TableRow) table.getChildAt(Integer.parseInt(cell[0]) - 1);
			row.getChildAt(Integer.parseInt(cell[1])).performClick();
			assertTrue(dialogMessage(), dialogMessage().contains(cell[2]));
		}
	}
}
