package app.heartbeat

/** A component that takes part in heartbeats. */
interface HeartbeatSource
