package com.obdatro.bayaandroid.data.models

/**
 * Body of a save of an update. A null id creates a new update; otherwise the update with that id
 * is replaced.
 */
data class BusinessUpdateRequestModel(
    val businessId: Long,
    val id: Long?,
    val content: String,
    val image: String?
) {
    /**
     * Holds what the edit screen has (image URL, HTML content, id of the update being edited);
     * build() adds the business.
     */
    class Builder(
        var image: String?,
        var content: String,
        var id: Long?
    ) {
        fun build(businessId: Long) = BusinessUpdateRequestModel(businessId, this.id, this.content, this.image)
    }
}
