/*
 * Checks SnapScroller against a real LinearLayoutManager layout. A padded list of fixed-height
 * rows is laid out in an activity, a smooth scroll is started, and the paused main looper is
 * stepped until the scroll stops. The target row's edge is then compared with the list's padded
 * edges.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapScrollerTest {

	/** A 400 px list with 10 px top and 20 px bottom padding over 100 rows of 50 px, laid out in an activity. */
	private RecyclerView list() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RecyclerView list = new RecyclerView(activity);
		// Padding leaves a visible band from 10 to 380 px, the values the assertions expect.
		list.setPadding(0, 10, 0, 20);
		list.setLayoutManager(new LinearLayoutManager(activity));
		list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				TextView row = new TextView(parent.getContext());
				row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
				return new RecyclerView.ViewHolder(row) {};
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				((TextView) holder.itemView).setText("row " + position);
			}

			@Override
			public int getItemCount() {
				return 100;
			}
		});
		// A fixed 400 px height keeps row positions predictable. idle runs the pending layout
		// pass.
		activity.setContentView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
		shadowOf(getMainLooper()).idle();
		return list;
	}

	/** Scrolls to the position with a SnapScroller and runs frames until it stops. */
	private View scrollTo(RecyclerView list, int position) {
		SnapScroller scroller = new SnapScroller(list.getContext());
		scroller.setTargetPosition(position);
		list.getLayoutManager().startSmoothScroll(scroller);
		// Each step advances about one 16 ms frame. The 500-step cap stops a scroll that never
		// ends, and the extra second lets any remaining posted work run.
		for (int i = 0; i < 500 && scroller.isRunning(); i++)
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		// A row that is not laid out gives null, which then fails with a NullPointerException in
		// the caller.
		return list.getLayoutManager().findViewByPosition(position);
	}

	@Test
	public void scrollsRowIntoViewAndSnapsToTheEdgeItCameFrom() {
		RecyclerView list = list();
		// Down: the row's bottom meets the bottom edge inside the padding.
		assertEquals(380, scrollTo(list, 40).getBottom());
		// Back up past the fold: the row's top meets the top edge.
		assertEquals(10, scrollTo(list, 3).getTop());
	}

	@Test
	public void rowInViewStaysAndBadPreferenceThrows() {
		RecyclerView list = list();
		// Row 2 is visible from the start, with its top at 10 + 2 * 50 = 110, so scrolling to it
		// must leave it in place.
		int top = list.getLayoutManager().findViewByPosition(2).getTop();
		assertEquals(top, scrollTo(list, 2).getTop());
		// The fifth argument, 2, is the bad preference, and it must be refused with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new SnapScroller(list.getContext()).getSnapDistance(0, 10, 0, 100, 2));
	}
}
