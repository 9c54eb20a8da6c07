package io.bidmachine.rendering.model;

/** The model a reported value belongs to. */
public class q_2 {
}
