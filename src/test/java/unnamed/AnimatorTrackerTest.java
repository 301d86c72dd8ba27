/*
 * Checks that an AnimatorTracker removes its animator from both the host's currentAnimators and
 * the registry when the animator ends or is cancelled. One animator is cancelled directly. The
 * other ends when the paused looper's clock moves past its default duration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatorTrackerTest{

	@Test
	public void animatorLeavesBothCollectionsOnEndAndCancel(){
		AnimationHost host = new AnimationHost();
		AnimatorRegistry registry = new AnimatorRegistry();
		ValueAnimator ended = ValueAnimator.ofFloat(0f, 1f);
		ValueAnimator cancelled = ValueAnimator.ofFloat(0f, 1f);
		for(ValueAnimator animator : List.of(ended, cancelled)){
			animator.addListener(new AnimatorTracker(host, registry));
			// Only the registry is filled by hand. host.currentAnimators gains the animator
			// through the listener when it starts, as the first assertion shows.
			registry.add(animator);
			animator.start();
		}
		assertEquals(List.of(ended, cancelled), host.currentAnimators);
		cancelled.cancel();
		assertEquals(List.of(ended), host.currentAnimators);
		assertEquals(List.of(ended), registry);
		// One second is longer than ValueAnimator's default 300 ms duration, so the remaining
		// animator ends.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(host.currentAnimators.isEmpty());
		assertTrue(registry.isEmpty());
	}

}
