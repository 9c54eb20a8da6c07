package loader

/** Told of a load's steps. */
interface LoadListener
