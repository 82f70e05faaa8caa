-- Rows that the jobs need before anything has been entered. Ids stay below the sequences' START WITH 1000.

-- The default privilege "view" (PRIV_ID 1): function grants are written with PRIV_ID 1 (SecRoleDAOImpl.saveRoleFunction,
-- SecRoleSVImpl), the menu and function checks read grants with c.priv_id = 1 (SecFunctionDAOImpl), and the default
-- entity grants are offered and read with priv_id = 1 (SecRoleDAOImpl.getSecDefPrivEntityByEntityClass, getDefSecPrivEntityByRole).
-- ENT_CLASS_ID 1 is the class that SecFunctionDAOImpl.addSecFunction gives every function.
INSERT INTO SEC_PRIV (PRIV_ID, ENT_CLASS_ID, PRIV_NAME, PRIV_DESC, STATE) VALUES (1, 1, '查看', '查看', 1);
