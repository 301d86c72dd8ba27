package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * The animators a host has started.
 */
public class AnimatorRegistry extends ArrayList<Animator>{
}
