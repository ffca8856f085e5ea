/*
 * Holds the address of the feedback page.
 */
package app.news

const val feedbackUrl = "http://feedback.example/feedback/html/index.html#/?ch=YOU_video"
