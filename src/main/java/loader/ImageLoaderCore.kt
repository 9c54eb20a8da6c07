package loader

import memory.CacheLayers

/** The image loader: its components and its memory cache, made on first use. */
class ImageLoaderCore(val componentRegistry: ComponentRegistry, val memoryCacheLazy: Lazy<CacheLayers?>)
