/*
 * Gathers the fields of one patrol submission. These are the manager user id and name, the project
 * and sub-task ids, the patrol result, error text, an ordering string and a list of attached
 * files. Every value is a string, and the nested bean pairs each file's type with a url and a
 * link. The class extends no base class and adds no logic beyond plain accessors.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class PatrolUploadEntity {

        private String errorInfo;
        private String managerUserId;
        private String managerUserName;
        private String patrolResult;
        private String projectId;
        private String subTaskId;
        private String submitOrder;
        /**
         * Left null until set; each element describes one attached file.
         */
        private List<UrlAndFileTypeListBean> urlAndFileTypeList;

        public String getErrorInfo() {
            return errorInfo;
        }

        public void setErrorInfo(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        /**
         * This accessor pair, named getAnagerUserId and setAnagerUserId, is the only way to read
         * or write managerUserId, so callers must use these names.
         */
        public String getAnagerUserId() {
            return managerUserId;
        }

        public void setAnagerUserId(String managerUserId) {
            this.managerUserId = managerUserId;
        }

        /**
         * Likewise, getAnagerUserName and setAnagerUserName are the accessors for managerUserName.
         */
        public String getAnagerUserName() {
            return managerUserName;
        }

        public void setAnagerUserName(String managerUserName) {
            this.managerUserName = managerUserName;
        }

        public String getPatrolResult() {
            return patrolResult;
        }

        public void setPatrolResult(String patrolResult) {
            this.patrolResult = patrolResult;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getSubTaskId() {
            return subTaskId;
        }

        public void setSubTaskId(String subTaskId) {
            this.subTaskId = subTaskId;
        }

        public String getSubmitOrder() {
            return submitOrder;
        }

        public void setSubmitOrder(String submitOrder) {
            this.submitOrder = submitOrder;
        }

        public List<UrlAndFileTypeListBean> getUrlAndFileTypeList() {
            return urlAndFileTypeList;
        }

        public void setUrlAndFileTypeList(List<UrlAndFileTypeListBean> urlAndFileTypeList) {
            this.urlAndFileTypeList = urlAndFileTypeList;
        }

        /**
         * Unlike gateListDTO, this bean is not Serializable; it holds three independent strings
         * with no check between them.
         */
        public static class UrlAndFileTypeListBean {
            /**
             * fileType : 2
             * url : 1168f99a-42a4-4d21-bfc2-72d0371aebaf.jpg
             */

            private String fileType;
            /**
             * A third string stored beside fileType and url; nothing here derives it from url.
             */
            private String link;
            private String url;

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
}
