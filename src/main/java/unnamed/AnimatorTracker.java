/*
 * Keeps a host's list of running animators current: each animator is added to
 * host.currentAnimators when it starts, and on end it is removed both there and from the registry.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorTracker extends AnimatorListenerAdapter{

	public final AnimationHost host;
	public final AnimatorRegistry animators;

	public AnimatorTracker(final AnimationHost host, final AnimatorRegistry animators) {
		super();
		this.host = host;
		this.animators = animators;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		host.currentAnimators.add(animator);
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		animators.remove(animator);
		host.currentAnimators.remove(animator);
	}
	
}
