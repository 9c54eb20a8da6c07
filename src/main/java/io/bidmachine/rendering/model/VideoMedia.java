package io.bidmachine.rendering.model;

/** A video ad's media. */
public class VideoMedia {
}
