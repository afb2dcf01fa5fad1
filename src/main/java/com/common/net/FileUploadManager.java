/*
 * Builds and sends a multipart form upload to a storage host, using the policy and signature
 * carried by OssPolicyRes. uploadFile checks the local file and attaches it as the part named by
 * PART_NAME_FILE, with a media type guessed from its extension. Each policy field is wrapped as a
 * text/plain part, and the method returns the Single from HttpApi.uploadFile. A file that fails
 * validation yields an errored Single instead of a thrown exception.
 */
package com.common.net;

import android.webkit.MimeTypeMap;

import com.common.data.response.DataResponse;
import com.common.data.response.OssPolicyRes;

import io.reactivex.Single;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadManager {

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely on the first getInstance
     * call.
     */
    private static class SingletonHolder {
        private static final FileUploadManager INSTANCE = new FileUploadManager();
    }

    private FileUploadManager() {
        initRetrofit();
    }

    public static FileUploadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void initRetrofit() {

    }


    private HttpApi httpApi;

    public static final String PART_NAME_FILE = "file"; // 表单中文件的字段名

    /**
     * 上传文件
     *
     * @param httpApi2 HttpApi 实例
     * @param filePath 文件的完整路径
     * @param fileName 期望在 OSS 上显示的文件名
     * @param ossRes OSS 鉴权信息
     * @return Single<DataResponse<Object>> 上传结果的 Single 对象
     */
    public Single<DataResponse<Object>> uploadFile(HttpApi httpApi2, String filePath, String fileName, OssPolicyRes ossRes) {
        this.httpApi = httpApi2;

        // A null api throws straight away rather than going into the Single, so callers must
        // handle it separately.
        if (httpApi2 == null) {
            throw new IllegalStateException("FileUploadManager 未初始化，请先调用 init(HttpApi2) 方法");
        }

        File file = new File(filePath);
        try {
            validateFile(file);
        } catch (Exception e) {
            // Validation problems such as a missing or empty file reach the caller through onError
            // of the returned Single.
            return Single.error(e);
        }

        // 1. 准备文件Part (文件流Part)
        // 使用传入的 fileName 构建 MultipartBody.Part
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                PART_NAME_FILE,
                fileName,
                RequestBody.create(getMediaType(file), file)
        );

        // 2. 准备所有文本字段 (OSS 鉴权信息)
        // 'key' 是文件在 OSS 上的名称，设置为带 dir 的完整路径。
        String key = ossRes.getHost(); // oss host部分
        // The object key is dir joined directly to fileName with no separator added, e.g. "img/"
        // plus "a.png" gives "img/a.png".
        String keyName = ossRes.getDir() + fileName; // oss key部分，包含目录和文件名
        String accessid = ossRes.getAccessid(); // oss AccessKeyId
        String policy = ossRes.getPolicy(); // oss上传策略
        String signature = ossRes.getSignature(); // oss签名
        String successActionStatus = "200";

        // Each field becomes a text/plain part; only the host is passed to uploadFile as a plain
        // string.
        RequestBody fileNameBody = createTextBody(fileName);
        RequestBody keyBody = createTextBody(keyName);
        RequestBody accessidBody = createTextBody(accessid);
        RequestBody policyBody = createTextBody(policy);
        RequestBody signatureBody = createTextBody(signature);
        RequestBody successActionStatusBody = createTextBody(successActionStatus);


        // 3. 调用 Retrofit 接口
        return httpApi2.uploadFile(
                key, // oss host
                fileNameBody,
                keyBody,
                accessidBody,
                policyBody,
                signatureBody,
                filePart,
                successActionStatusBody);
    }

    // --- 辅助方法 ---

    /**
     * 校验文件有效性
     */
    private void validateFile(File file) throws Exception {
        // Checks run in order: missing path, then a directory or other non-regular file, then zero
        // length, each reported with the absolute path.
        if (!file.exists()) {
            throw new FileNotFoundException("文件不存在：" + file.getAbsolutePath());
        }
        if (!file.isFile()) {
            throw new IllegalArgumentException("不是有效文件：" + file.getAbsolutePath());
        }
        if (file.length() <= 0) {
            throw new IllegalArgumentException("文件大小为 0，无法上传：" + file.getAbsolutePath());
        }
    }

    public static final MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain");
    public static final MediaType MEDIA_TYPE_UNKNOWN = MediaType.parse("application/octet-stream");

    /**
     * 根据文件扩展名获取 MediaType，支持自定义扩展类型
     */
    private MediaType getMediaType(File file) {
        String fileName = file.getName();
        int lastDotIndex = fileName.lastIndexOf(".");

        // A name without a dot, e.g. "README", is sent as application/octet-stream.
        if (lastDotIndex == -1) {
            return MEDIA_TYPE_UNKNOWN;
        }

        // Only the text after the last dot counts, lowercased with Locale.ROOT so the device
        // locale cannot alter letters, e.g. "clip.Final.M4A" yields "m4a".
        String extension = fileName.substring(lastDotIndex + 1).toLowerCase(Locale.ROOT);

        // 1. 尝试使用系统内置的 MimeTypeMap 获取标准类型
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The platform table is tried first; the switch below only covers extensions it returns
        // null for, and anything else becomes application/octet-stream.
        if (mimeType != null) {
            return MediaType.parse(mimeType);
        }

        // 2. 处理常见的非标准或特殊类型
        switch (extension) {
            case "apk":
                return MediaType.parse("application/vnd.android.package-archive");
            case "amr":
                return MediaType.parse("audio/amr");
            case "m4a":
                return MediaType.parse("audio/mp4");
            case "flv":
                return MediaType.parse("video/x-flv");
            case "webp":
                return MediaType.parse("image/webp");
            default:
                // 3. 默认类型
                return MEDIA_TYPE_UNKNOWN;
        }
    }

    /**
     * 创建用于表单文本字段的 RequestBody
     */
    private RequestBody createTextBody(String value) {
        return RequestBody.create(MEDIA_TYPE_TEXT, value);
    }

    public static final String SUCCESS_ACTION_STATUS = "200";
}
