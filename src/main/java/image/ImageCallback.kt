// The first commit's name (image.ImageCallback) of Glide's RequestOptions, as CountriesContract.View.preloadImage takes them.
package image

/**
 * This is an alias only; its values are ordinary Glide RequestOptions.
 */
typealias ImageCallback = com.bumptech.glide.request.RequestOptions
