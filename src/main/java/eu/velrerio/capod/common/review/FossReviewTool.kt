package eu.velrerio.capod.common.review

import javax.inject.Inject

/**
 * Asks for a review; the FOSS build has no store to ask in.
 */
class FossReviewTool @Inject constructor()
