/*
 * Runs a set of Robot acceptance tests as JUnit tests. One static suite is parsed from a suite
 * text file, with Python keyword libraries, and started lazily before the first test method; the
 * same suite is reused by the later methods. Each test method looks up the Robot test whose name
 * matches its own, runs it, and fails with the result's message unless the run reports success.
 * JUnit's @Before drives suite creation through startSuite, and @AfterClass closes the shared
 * suite once every test in the class has finished.
 */
package generated;

import com.calvitro.atddengine.framework.RobotSettings;
import com.calvitro.atddengine.framework.RobotTest;
import com.calvitro.atddengine.framework.RobotTestResult;
import com.calvitro.atddengine.framework.RobotTestSuite;
import com.calvitro.atddengine.framework.RobotTestSuiteFactory;
import com.calvitro.atddengine.framework.impl.DefaultPythonProvider;
import com.calvitro.atddengine.framework.impl.PythonAware;
import com.calvitro.atddengine.framework.impl.PythonRobotTestSuiteFactory;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The Spring JUnit 4 runner loads the named XML context before any test in this class runs, so a
 * failure to load that context fails every test here before startSuite is reached.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/META-INF/atdd-subscriptionservicemock-test-spring.xml")
public class Subscription_Update_Test {

	/**
	 * JUnit 4 creates a new instance for each test method, so this field only ever holds the test
	 * looked up by the method that is currently running. It is read just by that method's
	 * not-found assertion.
	 */
	private RobotTest currentRobotTest;
	/**
	 * Static so that every per-method test instance shares one parsed suite. It stays null until
	 * the first startSuite call and is public, so other code can see or replace it.
	 */
	public static RobotTestSuite robotTestSuite;

	/**
	 * Idempotent setup called before every test. On the first call (field null) it builds, parses
	 * and starts the suite. On later calls the field is set and isStarted is true, so nothing
	 * happens. A parse or start IOException propagates out of setUp and fails that test.
	 */
	public static void startSuite() throws IOException {
		if (robotTestSuite == null) {
			// The two keyword directories are relative paths, resolved against the JVM working
			// directory, so the tests only find their keyword files when run from the directory
			// that holds target and src.
			PythonAware pythonAware = new DefaultPythonProvider(new String[] {
					"target/dependencies/atdd/keywords",
					"src/test/resources/atdd/keywords" });

			// Every output name is prefixed with this class's name, so the log, output and report
			// files from this suite do not collide with those of other generated suites that write
			// into the same target/atdd/reports directory.
			RobotSettings robotSettings = new RobotSettings();
			robotSettings.setOutputDir(new File(
					"target/atdd/reports"));
			robotSettings.setLogName("Subscription_Update_Test-log");
			robotSettings.setOutputName("Subscription_Update_Test-output");
			robotSettings.setReportName("Subscription_Update_Test-report");

			// The factory binds the Python keyword provider to the parsing step. The suite file is
			// read only when the static field is null, so edits to the file during a run are not
			// picked up.
			RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
			robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File(
					"src/test/resources/atdd/suites/Subscription_Update_Test.txt"));
		}

		// Kept separate from the null check so that a suite that already exists but is not running
		// is started without being parsed again.
		if (!robotTestSuite.isStarted()) {
			robotTestSuite.start();
		}
	}

	/**
	 * Runs once after all test methods in the class. It closes the shared suite but does not reset
	 * the field to null.
	 */
	@AfterClass
	public static void tearDownSuite() {
		// The field is still null if no test ran or if parsing threw on the first setUp, and in
		// that case there is nothing to close.
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
	}

	/**
	 * Runs before each test method. Because startSuite returns early after the first successful
	 * call, only the first test pays the cost of parsing and starting the suite.
	 */
	@Before
	public void setUp() throws IOException {
		startSuite();
	}

	@Test
	public void Test_Subscription_Update_autoRenewal_true_To_flase() {
		// The lookup string is the method's own name, and the same holds for every test below.
		// Renaming a test case in the suite file or here without changing the other breaks the
		// lookup.
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_autoRenewal_true_To_flase");

		// A second lookup under the same name feeds the not-found assertion, so a missing test
		// fails with a readable message.
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_autoRenewal_true_To_flase");
		assertNotNull("Robot test: 'Test_Subscription_Update_autoRenewal_true_To_flase' not found", currentRobotTest);

		// The run executes the suite's test case and returns a result. On failure its message
		// becomes the JUnit assertion text, so the Robot failure reason shows up in the JUnit
		// report.
		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_autoRenewal_false_To_true() {
		// Follows the same lookup, assert and run sequence as the test above. Only the test name
		// changes.
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_autoRenewal_false_To_true");

		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_autoRenewal_false_To_true");
		assertNotNull("Robot test: 'Test_Subscription_Update_autoRenewal_false_To_true' not found", currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_InvalidUpdateSubscriptionRequest_NoSubscriptionId_ExpectServiceRequestException() {
		// The long name is split over two lines only for line length. The string passed to
		// getRobotTest must still match the test case name exactly.
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidUpdateSubscriptionRequest_NoSubscriptionId_ExpectServiceRequestException");

		currentRobotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidUpdateSubscriptionRequest_NoSubscriptionId_ExpectServiceRequestException");
		assertNotNull(
				"Robot test: 'Test_Subscription_Update_InvalidUpdateSubscriptionRequest_NoSubscriptionId_ExpectServiceRequestException' not found",
				currentRobotTest);

		// The name expects a ServiceRequestException. Success here means the Robot test itself
		// passed, which is how it reports that the expected exception occurred, so no exception is
		// expected on the Java side.
		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_InvalidUpdateSubscriptionRequest_InvalidSubscriptionId_ExpectServiceRequestException() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidUpdateSubscriptionRequest_InvalidSubscriptionId_ExpectServiceRequestException");

		currentRobotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidUpdateSubscriptionRequest_InvalidSubscriptionId_ExpectServiceRequestException");
		assertNotNull(
				"Robot test: 'Test_Subscription_Update_InvalidUpdateSubscriptionRequest_InvalidSubscriptionId_ExpectServiceRequestException' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_ACTIVE_To_CANCELLED() {
		// This test and the state-transition tests that follow each run one named case from the
		// suite. The order in which JUnit runs them is not fixed by this class.
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_ACTIVE_To_CANCELLED");

		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_ACTIVE_To_CANCELLED");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_ACTIVE_To_CANCELLED' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_ACTIVE_To_PAUSED() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_ACTIVE_To_PAUSED");

		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_ACTIVE_To_PAUSED");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_ACTIVE_To_PAUSED' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_ACTIVE_To_ACTIVE() {
		// A transition from a state to the same state is run as its own case, separate from the
		// changes between different states.
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_ACTIVE_To_ACTIVE");

		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_ACTIVE_To_ACTIVE");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_ACTIVE_To_ACTIVE' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_CANCELLED_To_ACTIVE() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_subscriptionState_CANCELLED_To_ACTIVE");

		// The second lookup is on one line while the first is wrapped. Both use the same name, so
		// they resolve to the same test case.
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_CANCELLED_To_ACTIVE");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_CANCELLED_To_ACTIVE' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_CANCELLED_To_PAUSED() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_subscriptionState_CANCELLED_To_PAUSED");

		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_CANCELLED_To_PAUSED");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_CANCELLED_To_PAUSED' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_CANCELLED_To_CANCELLED() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_subscriptionState_CANCELLED_To_CANCELLED");

		currentRobotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_subscriptionState_CANCELLED_To_CANCELLED");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_CANCELLED_To_CANCELLED' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_PAUSED_To_ACTIVE() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_PAUSED_To_ACTIVE");

		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_PAUSED_To_ACTIVE");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_PAUSED_To_ACTIVE' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_PAUSED_To_CANCELLED() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_subscriptionState_PAUSED_To_CANCELLED");

		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_PAUSED_To_CANCELLED");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_PAUSED_To_CANCELLED' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_subscriptionState_PAUSED_To_PAUSED() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_PAUSED_To_PAUSED");

		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Update_subscriptionState_PAUSED_To_PAUSED");
		assertNotNull("Robot test: 'Test_Subscription_Update_subscriptionState_PAUSED_To_PAUSED' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_NoSubscriptionId_ExpectServiceRequestException() {
		// The invalid change-state cases use the same pattern as the invalid update cases above.
		// Their outcome depends only on what the Robot test reports.
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_NoSubscriptionId_ExpectServiceRequestException");

		currentRobotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_NoSubscriptionId_ExpectServiceRequestException");
		assertNotNull(
				"Robot test: 'Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_NoSubscriptionId_ExpectServiceRequestException' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_NoState_ExpectServiceRequestException() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_NoState_ExpectServiceRequestException");

		currentRobotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_NoState_ExpectServiceRequestException");
		assertNotNull(
				"Robot test: 'Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_NoState_ExpectServiceRequestException' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_InvalidSubscriptionId_ExpectServiceRequestException() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_InvalidSubscriptionId_ExpectServiceRequestException");

		currentRobotTest = robotTestSuite
				.getRobotTest("Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_InvalidSubscriptionId_ExpectServiceRequestException");
		assertNotNull(
				"Robot test: 'Test_Subscription_Update_InvalidChangeSubscriptionStateRequest_InvalidSubscriptionId_ExpectServiceRequestException' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void testUpdateSubscription_ContractDuration_Extend1year() {
		// The contract-duration cases use a lowercase test prefix, and the lookup string repeats
		// that spelling exactly.
		RobotTest robotTest = robotTestSuite.getRobotTest("testUpdateSubscription_ContractDuration_Extend1year");

		currentRobotTest = robotTestSuite.getRobotTest("testUpdateSubscription_ContractDuration_Extend1year");
		assertNotNull("Robot test: 'testUpdateSubscription_ContractDuration_Extend1year' not found", currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void testUpdateSubscription_ContractDuration_Reduce1month() {
		RobotTest robotTest = robotTestSuite.getRobotTest("testUpdateSubscription_ContractDuration_Reduce1month");

		currentRobotTest = robotTestSuite.getRobotTest("testUpdateSubscription_ContractDuration_Reduce1month");
		assertNotNull("Robot test: 'testUpdateSubscription_ContractDuration_Reduce1month' not found", currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_SubscriptionId_Empty() {
		// The empty-field and dummy-value cases are separate Robot tests. Each one passes or fails
		// on its own result message.
		RobotTest robotTest = robotTestSuite
				.getRobotTest("testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_SubscriptionId_Empty");

		currentRobotTest = robotTestSuite
				.getRobotTest("testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_SubscriptionId_Empty");
		assertNotNull(
				"Robot test: 'testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_SubscriptionId_Empty' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_Amount_Empty() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_Amount_Empty");

		currentRobotTest = robotTestSuite
				.getRobotTest("testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_Amount_Empty");
		assertNotNull(
				"Robot test: 'testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_Amount_Empty' not found",
				currentRobotTest);

		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_Amount_Dummy() {
		RobotTest robotTest = robotTestSuite
				.getRobotTest("testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_Amount_Dummy");

		currentRobotTest = robotTestSuite
				.getRobotTest("testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_Amount_Dummy");
		assertNotNull(
				"Robot test: 'testUpdateSubscription_ContractDuration_InvalidUpdateSubscriptionRequest_Amount_Dummy' not found",
				currentRobotTest);

		// In the last test, as in all the others, the suite stays open after the run. It is closed
		// only by tearDownSuite once the class has finished.
		RobotTestResult robotTestResult = robotTest.run();
		assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}
}
