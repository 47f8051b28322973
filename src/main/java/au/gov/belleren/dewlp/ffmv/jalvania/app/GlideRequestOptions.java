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

/**
 * Every override only narrows the return type so chained calls stay GlideRequestOptions. Each cast
 * assumes super returns an instance of this class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

	@Override
	public GlideRequestOptions R() {
		super.R();

		// Returns this instead of super's result, so the chain always continues on this same
		// instance.
		return this;
	}

	@Override
	public GlideRequestOptions S() {
    return (GlideRequestOptions) super.S();
	}

	@Override
	public GlideRequestOptions U() {
    return (GlideRequestOptions) super.U();
	}

	@Override
	public GlideRequestOptions V() {
    return (GlideRequestOptions) super.V();
	}

	@Override
	public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
	}

	@Override
	public GlideRequestOptions Z(int placeholderId) {
    return (GlideRequestOptions) super.Z(placeholderId);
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
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public GlideRequestOptions i0(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.i0(skipMemoryCache);
	}

	@Override
	public GlideRequestOptions j0(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.j0(transformation);
	}

	@Override
	public GlideRequestOptions p0(boolean isTransformationRequired) {
    return (GlideRequestOptions) super.p0(isTransformationRequired);
	}

	@Override
	public GlideRequestOptions apply(BaseRequestOptions<?> o) {
    // Merges o into these options. GlideRequestManager relies on this to turn plain RequestOptions
    // into this type.
    return (GlideRequestOptions) super.apply(o);
	}

	@Override
	public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
	}

	@Override
	public GlideRequestOptions clone() {
    // The cast needs super.clone() to keep the runtime class GlideRequestOptions.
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
