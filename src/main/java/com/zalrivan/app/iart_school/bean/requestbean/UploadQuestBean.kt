package com.zalrivan.app.iart_school.bean.requestbean

/**
 * Body of PersonApi.uploadWorks (custservice/createByCustomerwork): a work of the customer's own,
 * its uploaded files (resourcetype 1000 images, 1001 a video) and the category picked for it.
 */
class UploadQuestBean(val title: String, val description: String?, val resourcetype: Int,
                      val resourceurls: List<String>, val lclasscode: String?, val mclasscode: String?,
                      val sclasscode: String?)
