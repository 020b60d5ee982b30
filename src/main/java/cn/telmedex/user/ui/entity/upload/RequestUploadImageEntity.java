/*
 * Declares an empty class with no fields or methods.
 */
package cn.telmedex.user.ui.entity.upload;

public class RequestUploadImageEntity {
}
