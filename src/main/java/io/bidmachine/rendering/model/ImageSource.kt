package io.bidmachine.rendering.model

/** Where an image comes from: a URL or a local file path. */
class ImageSource(@JvmField val url: String)
