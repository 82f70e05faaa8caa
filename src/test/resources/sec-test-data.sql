-- Test data shared by the service tests (SecTestData.load). Ids stay below the sequences' 1000.
-- Functions: a menu tree in domain 1 (100 > 101 > 103, 100 > 102) and a menu of domain 2 (200).
INSERT INTO SEC_FUNCTION (FUNC_ID, PARENT_ID, NAME, FUNC_CODE, FUNC_TYPE, DOMAIN_ID, ENT_CLASS_ID, MODULE_TYPE, FUN_SEQ, VIEWNAME, STATE) VALUES
 (100, -1, '系统管理', 'SYS', 'M', 1, 10, 1, 1, '/sys', 1),
 (101, 100, '角色管理', 'ROLE', 'M', 1, 10, 1, 2, '/sys/role', 1),
 (102, 100, '授权管理', 'AUTH', 'M', 1, 10, 2, 3, '/sys/auth', 1),
 (103, 101, '保存角色', 'ROLE_SAVE', 'F', 1, 11, 1, 4, '/sys/role/save', 1),
 (200, -1, '日志查询', 'LOG', 'M', 2, 10, 1, 5, '/log', 1),
 (201, -1, '已停用', 'OLD', 'M', 1, 10, 1, 6, '/old', 0);
-- Entity classes 10 > 11, privilege 20 of class 10 (privilege 1 comes from the seed), entities.
INSERT INTO SEC_ENT_CLASS (ENT_CLASS_ID, PARENT_ID, NAME, STATE) VALUES (10, -1, '机构', 1), (11, 10, '部门', 1);
INSERT INTO SEC_PRIV (PRIV_ID, ENT_CLASS_ID, PRIV_NAME, PRIV_DESC, STATE) VALUES (20, 10, '修改', '修改机构', 1);
INSERT INTO SEC_ENTITY (ENT_ID, ENT_CLASS_ID, ENT_NAME, STATE) VALUES (30, 10, '总部', 1), (31, 10, '分部', 1), (32, 11, '财务部', 1);
-- Roles: 1 extends 3; 2 and 4 exclude each other.
INSERT INTO SEC_ROLE (ROLE_ID, ROLE_NAME, ROLE_TYPE, REGION_CODE, DOMAIN_ID, STATE) VALUES
 (1, '管理员角色', 1, '571', 1, 1), (2, '审计角色', 1, '571', 1, 1), (3, '基础角色', 2, '571', 1, 1), (4, '互斥角色', 1, '572', 1, 1);
INSERT INTO SEC_ROLE_ROLE_RELAT (ROLE_RELAT_ID, ROLE_ID, RELAT_ROLE_ID, ROLE_RELAT_TYPE, STATE) VALUES
 (1, 1, 3, '2', 1), (2, 2, 4, '1', 1), (3, 4, 2, '1', 1);
-- Grants in their window; grant 9 has expired.
INSERT INTO SEC_ROLE_GRANT (ROLE_GRANT_ID, ROLE_ID, ENT_TYPE, ENT_ID, PRIV_ID, ENT_VALID_DATE, ENT_EXPIRE_DATE, LOWER_LIMIT, UPPER_LIMIT, STATE) VALUES
 (1, 1, 'F', 100, 1, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),
 (2, 1, 'F', 101, 1, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),
 (3, 1, 'F', 103, 1, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),
 (4, 3, 'F', 102, 1, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),
 (5, 2, 'F', 200, 1, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),
 (6, 1, 'D', 30, 20, SYSDATE - 1, SYSDATE + 365, 10, 100, 1),
 (7, 2, 'D', 32, 1, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),
 (8, 3, 'D', 31, 20, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),
 (9, 2, 'F', 101, 1, SYSDATE - 30, SYSDATE - 1, 0, 0, 1);
-- Author entities: operators 7 and 8, station 9, and operator 0 (the demo login's user).
INSERT INTO SEC_AUTHOR_ENTITY (AUTHOR_ENTITY_ID, OBJ_ID, OBJ_TYPE, STATE) VALUES
 (50, 7, 'Operator', 1), (51, 8, 'Operator', 1), (52, 9, 'OpStation', 1), (53, 0, 'Operator', 1);
INSERT INTO SEC_AUTHOR (AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, PARENT_ROLE_AUTHOR_ID, AUTHOR_VALID_DATE, AUTHOR_EXPIRE_DATE, STATE) VALUES
 (1, 50, 1, 'A', -1, SYSDATE - 1, SYSDATE + 365, 1),
 (2, 51, 2, 'C', -1, SYSDATE - 1, SYSDATE + 365, 1),
 (3, 52, 2, 'A', -1, SYSDATE - 1, SYSDATE + 365, 1),
 (4, 53, 1, 'C', -1, SYSDATE - 1, SYSDATE + 365, 1);
-- A managed object (code ROLE_MO) with one attribute, read (operation 1) by role 1.
INSERT INTO SEC_MO (MO_ID, CODE, NAME, MO_TYPE, ENT_CLASS_ID, DOMAIN_ID, STATE) VALUES (60, 'ROLE_MO', '角色管理对象', '1', 10, 1, 1);
INSERT INTO SEC_MO_ATTR (ATTR_ID, MO_ID, TITLE, ATTR_TYPE, DOMAIN_ID, STATE) VALUES (61, 60, 'ROLE_NAME', 'String', 1, 1);
INSERT INTO SEC_MO_PERMISSION (PERMISSION_ID, MO_ID, ROLE_ID, REC_OPT_TYPE_ID, DOMAIN_ID, STATE) VALUES (62, 60, 1, 1, 1, 1);
INSERT INTO SEC_MO_ATTR_PERMISSION (ATTR_PERMISSION_ID, PERMISSION_ID, ATTR_ID, ATTR_OPT_TYPE_ID, STATE) VALUES (63, 62, 61, 1, 1);
-- Static data, domains and web views.
INSERT INTO SEC_STATIC_DATA (DATA_TYPE, DATA_ID, DATA_NAME, STATE) VALUES (1, 1, '有效', 1), (1, 2, '无效', 1), (2, 1, '其他', 1);
INSERT INTO SEC_DOMAIN (DOMAIN_ID, DOMAIN_NAME, STATE) VALUES (1, '营业域', 1), (2, '管理域', 1);
INSERT INTO SEC_WEB_VIEW (VIEW_ID) VALUES (1), (2);
