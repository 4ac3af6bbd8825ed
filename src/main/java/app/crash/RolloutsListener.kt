package app.crash

/** Told about rollout changes once registered with a RolloutsRegistry. */
interface RolloutsListener
