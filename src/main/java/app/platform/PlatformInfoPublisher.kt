package app.platform

/** Publishes the platform description (user agent) of the app. */
interface PlatformInfoPublisher
