/*
 * Subclass of Glide's RequestOptions whose setters return GlideRequestOptions, so that chains keep
 * the subclass type. Each override calls the superclass and casts its result, except lock, which
 * returns this. GlideRequestManager wraps any plain RequestOptions it receives in an instance of
 * this class.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

	@Override
	public GlideRequestOptions lock() {
		// After lock, Glide throws on any further change unless autoClone is set, so a locked
		// instance can be shared as a fixed default.
		super.lock();

		return this;
	}

	@Override
	public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
	}

	@Override
	public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
	}

	@Override
	public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
	}

	@Override
	public GlideRequestOptions override(int width, int height) {
    // Width and height are in pixels and replace the target's measured size.
    return (GlideRequestOptions) super.override(width, height);
	}

	@Override
	public GlideRequestOptions placeholder(int placeholderId) {
    return (GlideRequestOptions) super.placeholder(placeholderId);
	}

	@Override
	public GlideRequestOptions priority(Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
	}

	@Override
	public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
    return (GlideRequestOptions) super.set(option, value);
	}

	@Override
	public GlideRequestOptions signature(Key signature) {
    return (GlideRequestOptions) super.signature(signature);
	}

	@Override
	public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
    // Glide accepts only values from 0 to 1; for example, 0.25 turns a 400 pixel target into a 100
    // pixel load.
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
	}

	@Override
	public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean isTransformationRequired) {
    return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(isTransformationRequired);
	}

	@Override
	public GlideRequestOptions apply(BaseRequestOptions<?> o) {
    // Copies the options set on o over these ones, which is how GlideRequestManager turns a plain
    // RequestOptions into this subclass.
    return (GlideRequestOptions) super.apply(o);
	}

	@Override
	public GlideRequestOptions autoClone() {
    // With autoClone, a setter called on a locked instance works on a clone, so the object
    // returned may differ from this one. The cast still holds because clone keeps the runtime
    // class.
    return (GlideRequestOptions) super.autoClone();
	}

	@Override
	public GlideRequestOptions clone() {
    // The superclass clone keeps the runtime class, so the copy is a GlideRequestOptions and can
    // be changed even when this one is locked.
    return (GlideRequestOptions) super.clone();
	}

	@Override
	public GlideRequestOptions decode(Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
	}

	@Override
	public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
	}
}
