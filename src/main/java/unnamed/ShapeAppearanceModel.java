/*
 * Describes a shape's four corners, each with a corner treatment, a corner size and an edge
 * treatment. Models are made through the nested Builder, either with plain defaults or by reading
 * a shape appearance style and an optional overlay from theme attributes. withCornerSize and
 * transformCornerSizes return new models built from a copy made by toBuilder. Sizes may be
 * absolute pixels or percentages. isRoundRect tells whether the shape is a plain rounded rectangle
 * for given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeAppearanceModel{

	/**
	 * The corner treatments; RoundedCornerTreatment by default, and isRoundRect needs all four to
	 * be rounded.
	 */
	public CornerTreatment topLeftCorner;
	public CornerTreatment topRightCorner;
	public CornerTreatment bottomRightCorner;
	public CornerTreatment bottomLeftCorner;
	/**
	 * The corner sizes; absolute 0 by default, and getCornerSize turns each into a value for the
	 * given bounds.
	 */
	public CornerSize topLeftSize;
	public CornerSize topRightSize;
	public CornerSize bottomRightSize;
	public CornerSize bottomLeftSize;
	/**
	 * The edge treatments; isRoundRect accepts only the exact EdgeTreatment class here, not
	 * subclasses.
	 */
	public EdgeTreatment topLeftEdge;
	public EdgeTreatment topRightEdge;
	public EdgeTreatment bottomRightEdge;
	public EdgeTreatment bottomLeftEdge;

	/**
	 * Rounded corners of size 0 with plain edges, the same as the no-argument constructor.
	 */
	public static ShapeAppearanceModel.Builder builder() {
		return new Builder();
	}

	/**
	 * Reads only the shapeAppearance and shapeAppearanceOverlay resource ids from the styled
	 * attributes, each 0 when absent, then builds from those styles with a default corner size of
	 * 0.
	 */
	public static ShapeAppearanceModel.Builder builder(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		CornerSize cornerSize = new AbsoluteCornerSize(0.0F);
		TypedArray array = context.obtainStyledAttributes(attrs, Attrs.MaterialShape, defStyleAttr, defStyleRes);
		int shapeAppearanceResId = array.getResourceId(Attrs.MaterialShape_shapeAppearance, 0);
		int overlayResId = array.getResourceId(Attrs.MaterialShape_shapeAppearanceOverlay, 0);
		// The array is recycled before building, because only the two ids are needed from it.
		array.recycle();
		return builderWithDefaults(context, shapeAppearanceResId, overlayResId, cornerSize);
	}

	/**
	 * Like the attribute form, but the style ids are passed in directly.
	 */
	public static ShapeAppearanceModel.Builder builder(Context context, int shapeAppearanceResId, int overlayResId) {
		return builderWithDefaults(context, shapeAppearanceResId, overlayResId, new AbsoluteCornerSize(0.0F));
	}

	/**
	 * Resolves corner families and sizes from a ShapeAppearance style into a new Builder;
	 * defaultCornerSize applies to corners that have no size attribute at any level.
	 */
	public static ShapeAppearanceModel.Builder builderWithDefaults(Context context, int shapeAppearanceResId, int overlayResId,
			CornerSize defaultCornerSize) {
		// With an overlay, the base style becomes the theme of a wrapper context and the overlay
		// style is the one read, so the overlay's values take precedence.
		if (overlayResId != 0) {
			context = new ContextThemeWrapper(context, shapeAppearanceResId);
			shapeAppearanceResId = overlayResId;
		} 
		TypedArray array = context.obtainStyledAttributes(shapeAppearanceResId, Attrs.ShapeAppearance);
		try {
			// Each corner's family falls back to cornerFamily, which falls back to 0. Sizes chain
			// the same way: the per-corner size, then cornerSize, then defaultCornerSize.
			int cornerFamily = array.getInt(Attrs.ShapeAppearance_cornerFamily, 0);
			int topLeftFamily = array.getInt( Attrs.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
			int topRightFamily = array.getInt(Attrs.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
			int bottomRightFamily = array.getInt(Attrs.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
			int bottomLeftFamily = array.getInt(Attrs.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
			defaultCornerSize = ShapeAppearanceModel.readCornerSize(array, Attrs.ShapeAppearance_cornerSize, defaultCornerSize); 
			CornerSize topLeft = ShapeAppearanceModel.readCornerSize(array, Attrs.ShapeAppearance_cornerSizeTopLeft,defaultCornerSize);
			CornerSize topRight = ShapeAppearanceModel.readCornerSize(array,
					Attrs.ShapeAppearance_cornerSizeTopRight, defaultCornerSize);
			CornerSize bottomRight = ShapeAppearanceModel.readCornerSize(array,
					Attrs.ShapeAppearance_cornerSizeBottomRight, defaultCornerSize);
			CornerSize bottomLeft = ShapeAppearanceModel.readCornerSize(array,
					Attrs.ShapeAppearance_cornerSizeBottomLeft, defaultCornerSize);
			ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
			// Each corner gets a treatment made from its family, then the size read from the
			// attributes; the four corners repeat the same steps.
			builder.topLeftCorner = CornerTreatmentFactory.create(topLeftFamily);
			float topLeftEdgeSize = ShapeAppearanceModel.Builder.getEdgeSize(builder.topLeftCorner);
			if (topLeftEdgeSize != -1.0F) 
				builder.setTopLeftSize(topLeftEdgeSize);
			builder.setTopLeftSize(topLeft);
			builder.topRightCorner = CornerTreatmentFactory.create(topRightFamily);
			float topRightEdgeSize = ShapeAppearanceModel.Builder.getEdgeSize(builder.topRightCorner);
			if (topRightEdgeSize != -1.0F) 
				builder.setTopRightSize(topRightEdgeSize);
			builder.setTopRightSize(topRight);
			builder.bottomRightCorner = CornerTreatmentFactory.create(bottomRightFamily);
			float bottomRightEdgeSize = ShapeAppearanceModel.Builder.getEdgeSize(builder.bottomRightCorner);
			if (bottomRightEdgeSize != -1.0F) 
				builder.setBottomRightSize(bottomRightEdgeSize);
			builder.setBottomRightSize(bottomRight);
			builder.bottomLeftCorner = CornerTreatmentFactory.create(bottomLeftFamily);
			float bottomLeftEdgeSize = ShapeAppearanceModel.Builder.getEdgeSize(builder.bottomLeftCorner);
			if (bottomLeftEdgeSize != -1.0F) 
				builder.setBottomLeftSize(bottomLeftEdgeSize);
			builder.setBottomLeftSize(bottomLeft);
			return builder;
		}
		finally
		{
			// Recycled in finally, so the array is given back even when a read or a treatment
			// creation throws.
			array.recycle();
		}
	}

	/**
	 * Copies references, not objects: the new builder shares this model's treatments and sizes.
	 */
	public ShapeAppearanceModel.Builder toBuilder() {
		return new ShapeAppearanceModel.Builder(this);
	}

	/**
	 * Rounded corners of absolute size 0 with plain edges, the same defaults as Builder().
	 */
	public ShapeAppearanceModel()
	{
		topLeftCorner = new RoundedCornerTreatment();
		topRightCorner = new RoundedCornerTreatment();
		bottomRightCorner = new RoundedCornerTreatment();
		bottomLeftCorner = new RoundedCornerTreatment();
		topLeftSize = new AbsoluteCornerSize(0.0F);
		topRightSize = new AbsoluteCornerSize(0.0F);
		bottomRightSize = new AbsoluteCornerSize(0.0F);
		bottomLeftSize = new AbsoluteCornerSize(0.0F);
		topLeftEdge = new EdgeTreatment();
		topRightEdge = new EdgeTreatment();
		bottomRightEdge = new EdgeTreatment();
		bottomLeftEdge = new EdgeTreatment();
	}
	
	/**
	 * Takes the builder's references as they are. The builder's setters reassign its own fields,
	 * so calling them later does not change this model.
	 */
	public ShapeAppearanceModel(Builder builder) 
	{
		this.topLeftCorner = builder.topLeftCorner;
		this.topRightCorner = builder.topRightCorner;
		this.bottomRightCorner = builder.bottomRightCorner;
		this.bottomLeftCorner = builder.bottomLeftCorner;
		this.topLeftSize = builder.topLeftSize;
		this.topRightSize = builder.topRightSize;
		this.bottomRightSize = builder.bottomRightSize;
		this.bottomLeftSize = builder.bottomLeftSize;
		this.topLeftEdge = builder.topLeftEdge;
		this.topRightEdge = builder.topRightEdge;
		this.bottomRightEdge = builder.bottomRightEdge;
		this.bottomLeftEdge = builder.bottomLeftEdge;      
	}

	public EdgeTreatment getTopLeftEdge() {
		return this.topLeftEdge;
	}

	/**
	 * A new model with all four sizes set to one absolute value; the corner and edge treatments
	 * carry over from this one.
	 */
	public ShapeAppearanceModel withCornerSize(float size) {
		return this.toBuilder()
				.setTopLeftSize(size)
				.setTopRightSize(size)
				.setBottomRightSize(size)
				.setBottomLeftSize(size)
				.build();
	}

	/**
	 * Passes each of the four sizes through the transform and builds a new model, leaving this one
	 * unchanged. The transform must be a CornerSizeOperator, or the cast throws
	 * ClassCastException.
	 */
	public ShapeAppearanceModel transformCornerSizes(ShapeAppearanceModel.CornerSizeTransform transform) {
		ShapeAppearanceModel.Builder builder = this.toBuilder();
		builder.topLeftSize = ((CornerSizeOperator) transform).apply(builder.topLeftSize);
		builder.topRightSize= ((CornerSizeOperator) transform).apply(this.topRightSize);
		builder.bottomLeftSize = ((CornerSizeOperator) transform).apply(this.bottomLeftSize);
		builder.bottomRightSize= ((CornerSizeOperator) transform).apply(this.bottomRightSize);
		return builder.build();
	}

	/**
	 * True only when all four edges are exactly EdgeTreatment, all four corners are
	 * RoundedCornerTreatment (subclasses pass), and all four sizes give the same value for these
	 * bounds; for example, 8, 8, 8, 4 gives false.
	 */
	public boolean isRoundRect(RectF bounds) {
		boolean plainEdges = this.bottomLeftEdge.getClass().equals(EdgeTreatment.class) && this.topRightEdge.getClass().equals(EdgeTreatment.class) && this.topLeftEdge.getClass().equals(EdgeTreatment.class) && this.bottomRightEdge.getClass().equals(EdgeTreatment.class);
		float topLeft = this.topLeftSize.getCornerSize(bounds); 
		boolean sameSizes = this.topRightSize.getCornerSize(bounds) == topLeft && this.bottomLeftSize.getCornerSize(bounds) == topLeft && this.bottomRightSize.getCornerSize(bounds) == topLeft;
		boolean roundedCorners = this.topRightCorner instanceof RoundedCornerTreatment && this.topLeftCorner instanceof RoundedCornerTreatment && this.bottomRightCorner instanceof RoundedCornerTreatment && this.bottomLeftCorner instanceof RoundedCornerTreatment;
		return plainEdges && (sameSizes && roundedCorners);
	}
	
	/**
	 * Returns defaultValue when the attribute is missing, or when it is neither a dimension nor a
	 * fraction.
	 */
	public static CornerSize readCornerSize(TypedArray array, int index, CornerSize defaultValue) {
		TypedValue value;
		if((value = array.peekValue(index)) == null)
			return defaultValue;
		int type = value.type;
		// A dimension is converted to whole pixels, and a fraction of 50% becomes 0.5.
		if(type == TypedValue.TYPE_DIMENSION) {
			// For example, 8dp at density 2 gives 16 px.
			int pixels = TypedValue.complexToDimensionPixelSize(value.data, array.getResources().getDisplayMetrics());
			return new AbsoluteCornerSize(pixels);
		} else if(type == TypedValue.TYPE_FRACTION)
			return new PercentCornerSize(value.getFraction(1.0F, 1.0F));
		else
			return defaultValue;
	}
	
	/**
	 * Mutable holder for the twelve model fields. The float setters wrap the value in an
	 * AbsoluteCornerSize, and the CornerSize setters store the object as given. build copies the
	 * current fields into a new model.
	 */
	public static final class Builder
	{
		
		public CornerTreatment topLeftCorner;
		public CornerTreatment topRightCorner;
		public CornerTreatment bottomRightCorner;
		public CornerTreatment bottomLeftCorner;
		public CornerSize topLeftSize;
		public CornerSize topRightSize;
		public CornerSize bottomRightSize;
		public CornerSize bottomLeftSize;
		public EdgeTreatment topLeftEdge;
		public EdgeTreatment topRightEdge;
		public EdgeTreatment bottomRightEdge;
		public EdgeTreatment bottomLeftEdge;

		public Builder() 
		{
			this.topLeftCorner = new RoundedCornerTreatment();
			this.topRightCorner = new RoundedCornerTreatment();
			this.bottomRightCorner = new RoundedCornerTreatment();
			this.bottomLeftCorner = new RoundedCornerTreatment();
			this.topLeftSize = new AbsoluteCornerSize(0.0F);
			this.topRightSize = new AbsoluteCornerSize(0.0F);
			this.bottomRightSize = new AbsoluteCornerSize(0.0F);
			this.bottomLeftSize = new AbsoluteCornerSize(0.0F);
			this.topLeftEdge = new EdgeTreatment();
			this.topRightEdge = new EdgeTreatment();
			this.bottomRightEdge = new EdgeTreatment();
			this.bottomLeftEdge = new EdgeTreatment();
		}

		public ShapeAppearanceModel.Builder setBottomLeftSize(float size) {
			this.bottomLeftSize = new AbsoluteCornerSize(size);
			return this;
		}


		public ShapeAppearanceModel.Builder setBottomRightSize(float size) {
			this.bottomRightSize = new AbsoluteCornerSize(size);
			return this;
		}

		public ShapeAppearanceModel.Builder setTopLeftSize(float size) {
			this.topLeftSize= new AbsoluteCornerSize(size);
			return this;
		}

		public ShapeAppearanceModel.Builder setTopRightSize(float size) {
			this.topRightSize= new AbsoluteCornerSize(size);
			return this;
		}


		public ShapeAppearanceModel.Builder setBottomLeftSize(CornerSize size) {
			this.bottomLeftSize = size;
			return this;
		}


		public ShapeAppearanceModel.Builder setBottomRightSize(CornerSize size) {
			this.bottomRightSize = size;
			return this;
		}


		public ShapeAppearanceModel.Builder setTopLeftSize(CornerSize size) {
			this.topLeftSize= size;
			return this;
		}


		public ShapeAppearanceModel.Builder setTopRightSize(CornerSize size) {
			this.topRightSize = size;
			return this;
		}

		public ShapeAppearanceModel build() {
			return new ShapeAppearanceModel(this);
		}

		/**
		 * The size held by a RoundedCornerTreatment or a CutCornerTreatment; -1 for any other
		 * treatment, which callers test for.
		 */
		public static float getEdgeSize(CornerTreatment treatment) {
			return treatment instanceof RoundedCornerTreatment ? ((RoundedCornerTreatment)treatment).size:(treatment instanceof CutCornerTreatment ? ((CutCornerTreatment)treatment).size:-1.0F);
		}
		
		/**
		 * Shares the model's references, as toBuilder does.
		 */
		public Builder(ShapeAppearanceModel model) 
		{
			this.topLeftCorner = model.topLeftCorner;
			this.topRightCorner = model.topRightCorner;
			this.bottomRightCorner = model.bottomRightCorner;
			this.bottomLeftCorner = model.bottomLeftCorner;
			this.topLeftSize = model.topLeftSize;
			this.topRightSize = model.topRightSize;
			this.bottomRightSize = model.bottomRightSize;
			this.bottomLeftSize= model.bottomLeftSize;
			this.topLeftEdge = model.topLeftEdge;
			this.topRightEdge = model.topRightEdge;
			this.bottomRightEdge = model.bottomRightEdge;
			this.bottomLeftEdge = model.bottomLeftEdge;
		}			
	}

	/**
	 * Has no methods; transformCornerSizes casts any transform to CornerSizeOperator.
	 */
	public interface CornerSizeTransform {

	}
}
