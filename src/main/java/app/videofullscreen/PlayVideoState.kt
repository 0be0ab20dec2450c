package app.videofullscreen

/**
 * The video screen's "continue" event: VideoFullscreenActivity starts (or resumes) the video.
 */
object PlayVideoState
