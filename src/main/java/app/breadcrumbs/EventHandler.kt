package app.breadcrumbs

/** Takes the events (breadcrumbs) an EventSource hands on. */
interface EventHandler
