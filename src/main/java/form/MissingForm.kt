package form

/**
 * The missing-child form MissingIssueAct fills in. Api.createMissingWarn / editMissingWarn send it
 * whole as the JSON body, so the field names are the keys; images holds the uploaded photo URLs
 * joined by commas, and aid is empty for a new warning.
 */
class MissingForm {
    var aid: String = ""
    var childName: String = ""
    var childGender: Int = -1
    var childProvince: Int = 0
    var childCity: Int = 0
    var childCounty: Int = 0
    var birthday: String = ""
    var lostTime: String = ""
    var lostAddress: String = ""
    var lostLat: Double = 0.0
    var lostLon: Double = 0.0
    var lostInfo: String = ""
    var parentName: String = ""
    var parentId: String = ""
    var contactName: String = ""
    var contactPhone: String = ""
    var images: String = ""
}
