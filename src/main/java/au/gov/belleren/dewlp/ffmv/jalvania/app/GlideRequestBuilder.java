/*
 * Narrows Glide's RequestBuilder so that each chained option call returns this subclass, and
 * callers can chain without casting. Most overrides call the superclass and cast its result to
 * this class. addListener and both load overloads instead call super and return this. Instances
 * come from GlideRequestManager.as, which hands this builder out for every resource type.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder<TranscodeType>
    extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Package-private, so outside code gets builders through GlideRequestManager rather than
   * building them directly.
   */
  GlideRequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> addListener(
      RequestListener<TranscodeType> requestListener) {
    // The value super returns is ignored and this is returned, so the chain keeps its subclass
    // type without a cast.
    super.addListener(requestListener);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(o);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The superclass clone keeps the runtime class, so the copy is a GlideRequestBuilder and the
    // cast holds; later changes to the copy leave this builder as it was.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(
      DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> downsample(
      DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
  }

  public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    // Sets the model to load, such as a URL, file or resource id; it returns this like the String
    // overload below.
    super.load(model);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(String string) {
    super.load(string);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    // Width and height are in pixels and are used in place of the target view's measured size.
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(int placeholderId) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderId);
  }


  @Override
  public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option,
      Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> signature(Key signature) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Glide accepts only values from 0 to 1 and throws outside that range; for example, 0.5 on a
    // 200 by 100 target loads a 100 by 50 image.
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }


  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // Passing true makes this load bypass the in-memory cache; the disk cache still follows the
    // diskCacheStrategy setting.
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  /**
   * Varargs wrapper over transform. The cast expects transform to return an instance of this class.
   */
  public GlideRequestBuilder<TranscodeType> transforms(
      Transformation<Bitmap>... transformations) {
    // When several transformations are given, Glide combines them and applies them in the order
    // they are passed.
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
  }


  @Override
  public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isTransformationRequired) {
    // Lets this load use Glide's unlimited source executor instead of the default source pool.
    return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isTransformationRequired);
  }
}
