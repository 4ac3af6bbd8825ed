package query

/**
 * Body of the mail list request; the list needs no criteria.
 */
class BillsQuery
