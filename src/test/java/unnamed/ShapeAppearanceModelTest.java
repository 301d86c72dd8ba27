/*
 * Checks how ShapeAppearanceModel is built from a style, from a style plus an overlay, or from a
 * view attribute, and how its copy, transform and round-rect methods behave. Every size is
 * resolved against the same bounds, so percentage and absolute sizes are compared as pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ixtevio.giftwallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShapeAppearanceModelTest {

	// 100 x 40, so a 50% size is 20 px.
	private final RectF bounds = new RectF(0, 0, 100, 40);

	@Test
	public void readsStyleWithAndWithoutOverlay() {
		Context context = RuntimeEnvironment.getApplication();
		// A corner's own size wins over cornerSize; a family over cornerFamily.
		ShapeAppearanceModel model = ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_Gift, 0).build();
		assertShape(model, RoundedCornerTreatment.class, CutCornerTreatment.class, CutCornerTreatment.class,
				CutCornerTreatment.class, 8, 20, 8, 8);
		// Its 20 px depends on the bounds, unlike the absolute 8 px corners.
		assertTrue(model.topRightSize instanceof PercentCornerSize);

		// The overlay's bottom left family and cornerSize win; the base keeps the rest.
		model = ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_Gift, R.style.ShapeAppearanceOverlay_Gift).build();
		assertShape(model, RoundedCornerTreatment.class, CutCornerTreatment.class, CutCornerTreatment.class,
				RoundedCornerTreatment.class, 12, 20, 12, 12);

		// The same style reached through a view's shapeAppearance attribute.
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.Gift").build();
		// The zero default style attribute and resource leave the shapeAppearance attribute as the
		// only source.
		model = ShapeAppearanceModel.builder(context, attrs, 0, 0).build();
		assertShape(model, RoundedCornerTreatment.class, CutCornerTreatment.class, CutCornerTreatment.class,
				CutCornerTreatment.class, 8, 20, 8, 8);
	}

	@Test
	public void withCornerSizeTransformAndRoundRect() {
		ShapeAppearanceModel cut = ShapeAppearanceModel.builder(RuntimeEnvironment.getApplication(),
				R.style.ShapeAppearance_Gift, 0).build();
		// withCornerSize replaces all four sizes, including the percentage one, with an absolute
		// 8. It keeps the treatments and shares the edge objects rather than copying them.
		ShapeAppearanceModel sized = cut.withCornerSize(8);
		assertShape(sized, RoundedCornerTreatment.class, CutCornerTreatment.class, CutCornerTreatment.class,
				CutCornerTreatment.class, 8, 8, 8, 8);
		assertSame(cut.topLeftEdge, sized.topLeftEdge);

		// Doubles each size the caller's way.
		class Doubler implements ShapeAppearanceModel.CornerSizeTransform, CornerSizeOperator {
			@Override
			public CornerSize apply(CornerSize size) {
				return new AbsoluteCornerSize(2 * size.getCornerSize(bounds));
			}
		}
		ShapeAppearanceModel doubled = cut.transformCornerSizes(new Doubler());
		assertShape(doubled, RoundedCornerTreatment.class, CutCornerTreatment.class, CutCornerTreatment.class,
				CutCornerTreatment.class, 16, 40, 16, 16);

		// A default model is expected to have rounded corners and default edges, so four equal 8
		// px sizes make a round rect.
		ShapeAppearanceModel round = new ShapeAppearanceModel().withCornerSize(8);
		assertTrue(round.isRoundRect(bounds));
		// sized has cut corners, so equal sizes alone are not enough.
		assertFalse(sized.isRoundRect(bounds));
		// One corner size differing from the rest breaks the round rect.
		assertFalse(round.toBuilder().setBottomLeftSize(4).build().isRoundRect(bounds));
		ShapeAppearanceModel.Builder edged = round.toBuilder();
		// A non-default edge also breaks it, even with rounded, equal corners.
		edged.bottomRightEdge = new EdgeTreatment() {};
		assertFalse(edged.build().isRoundRect(bounds));
	}

	/**
	 * Corners are given clockwise from the top left. Treatments must match the exact class, and
	 * sizes must match with zero tolerance after resolving against the bounds.
	 */
	private void assertShape(ShapeAppearanceModel model, Class<?> topLeft, Class<?> topRight, Class<?> bottomRight,
			Class<?> bottomLeft, float topLeftSize, float topRightSize, float bottomRightSize, float bottomLeftSize) {
		assertEquals(topLeft, model.topLeftCorner.getClass());
		assertEquals(topRight, model.topRightCorner.getClass());
		assertEquals(bottomRight, model.bottomRightCorner.getClass());
		assertEquals(bottomLeft, model.bottomLeftCorner.getClass());
		assertEquals(topLeftSize, model.topLeftSize.getCornerSize(bounds), 0);
		assertEquals(topRightSize, model.topRightSize.getCornerSize(bounds), 0);
		assertEquals(bottomRightSize, model.bottomRightSize.getCornerSize(bounds), 0);
		assertEquals(bottomLeftSize, model.bottomLeftSize.getCornerSize(bounds), 0);
	}
}
