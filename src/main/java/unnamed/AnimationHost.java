/*
 * Holds a mutable list of animators for a host to track.
 */
package unnamed;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.List;

public class AnimationHost{

	/**
	 * The animators running now.
	 */
	public final List<Animator> currentAnimators = new ArrayList<>();

}
